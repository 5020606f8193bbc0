/*
 * Package-manager queries about other installed apps, all made through the application context
 * from MessengerApplication.getInstance(). Lookups of unknown packages catch NameNotFoundException
 * and return a default such as false, 0 or null. getMessengerReceiverPackages combines the pieces:
 * it finds receivers of Constants.ACTION and keeps packages whose manifest requests
 * Constants.PERMISSION, checked through hasMessengerPermission and hasPermission. findReceiver
 * resolves one package's receiver component for a given action.
 */
package com.beldazo.messengerapi.api.util;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import com.beldazo.messengerapi.api.MessengerApplication;
import com.beldazo.messengerapi.api.types.Constants;

import java.util.ArrayList;
import java.util.List;

public class PackageUtils {
    /**
     * True when the package manager knows the package; the returned info is discarded.
     */
    public static boolean isPackageInstalled(String packagename)
    {
        boolean result = false;

        PackageManager pm = MessengerApplication.getInstance().getPackageManager();
        if(pm != null)
        {
            try
            {

                // Called only for its exception: a missing package throws before result is set to
                // true.
                pm.getPackageInfo(packagename, PackageManager.GET_META_DATA);
                result = true;
            }
            catch (PackageManager.NameNotFoundException e)
            {

            }
        }

        return result;
    }


    /**
     * Returns the package's versionCode, or 0 when it is not installed.
     */
    public static int getVersionCode(String packageId) {
        int result = 0;

        PackageInfo pInfo = null;

        try {
            PackageManager packageManager = MessengerApplication.getInstance().getPackageManager();
            pInfo = packageManager.getPackageInfo(packageId, 0);
            result = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Do nothing
        }

        return result;
    }

    /**
     * False for unknown packages and for a package with no requested permissions, which leaves
     * requestedPermissions null.
     */
    public static boolean hasPermission(String packageName, String permission)
    {
        boolean result = false;

        PackageManager pm = MessengerApplication.getInstance().getPackageManager();
        if(pm != null)
        {
            try {
                // GET_PERMISSIONS fills requestedPermissions with what the manifest asks for,
                // whether granted or not.
                PackageInfo pInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);

                int i=0;

                // Linear search that stops at the first exact match; the null check runs before
                // length is read on every pass.
                while(pInfo.requestedPermissions != null && i<pInfo.requestedPermissions.length && !result)
                {
                    result = permission.equals(pInfo.requestedPermissions[i]);

                    i++;
                }
            }catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Concatenates the char form of every signing signature in array order and hashes the result,
     * so apps with the same signatures give the same hex digest; an unknown package hashes an
     * empty string.
     */
    public static String getSignatureHash(String packageName)
    {
        StringBuilder sb = new StringBuilder();
        PackageInfo packageInfo;
        try {
            packageInfo = MessengerApplication.getInstance().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            for(int i=0 ; i < signatures.length; i++)
            {
                sb.append(signatures[i].toCharsString());
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return Hashing.sha256Hex(sb.toString());
    }

    /**
     * True for preinstalled apps, including ones updated since; either bit in the mask is enough.
     * Unknown packages give false because getApplicationInfo returns null.
     */
    public static boolean isSystemApp(String packageName)
    {
        boolean result = false;

        ApplicationInfo applicationInfo = getApplicationInfo(packageName);

        if(applicationInfo != null)
        {
            int mask = ApplicationInfo.FLAG_UPDATED_SYSTEM_APP | ApplicationInfo.FLAG_SYSTEM;

            if((applicationInfo.flags & mask) != 0)
            {
                result = true;
            }
        }

        return result;
    }

    /**
     * Returns null when the package is unknown; the exception is printed and swallowed.
     */
    public static ApplicationInfo getApplicationInfo(String packageName)
    {
        ApplicationInfo result = null;

        try
        {
            result = MessengerApplication.getInstance().getPackageManager().getApplicationInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns the app's display label as a String, or null when the package is not found.
     */
    public static String getAppLabel(String packageName)
    {
        ApplicationInfo applicationInfo = getApplicationInfo(packageName);

        CharSequence result = applicationInfo != null ? MessengerApplication.getInstance().getPackageManager().getApplicationLabel(applicationInfo) : null;

        String formattedResult = null;
        if(result != null)
        {
            formattedResult = result.toString();
        }

        return formattedResult;
    }

    public static boolean hasMessengerPermission(String packageName)
    {
        return hasPermission(packageName, Constants.PERMISSION);
    }


    /**
     * Lists packages that have a receiver for Constants.ACTION and request Constants.PERMISSION; a
     * package with several matching receivers appears once per receiver, because results are not
     * deduplicated.
     */
    public static ArrayList<String> getMessengerReceiverPackages()
    {
        ArrayList<String> result = new ArrayList<String>();
        PackageManager pm = MessengerApplication.getInstance().getPackageManager();

        Intent intent  = new Intent(Constants.ACTION);
        List<ResolveInfo> resolveInfos = pm.queryBroadcastReceivers(intent, 0);

        for(ResolveInfo info : resolveInfos)
        {
            if(hasMessengerPermission(info.activityInfo.packageName))
            {
                result.add(info.activityInfo.packageName);
            }
        }

        return result;
    }

    /**
     * Returns the component of a receiver in packageName that matches action, or null; setPackage
     * limits resolution to that one package.
     */
    public static ComponentName findReceiver(String packageName, String action)
    {
        PackageManager pm = MessengerApplication.getInstance().getPackageManager();

        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        List<ResolveInfo> resolveInfoList = pm.queryBroadcastReceivers(intent, 0);

        // When several receivers match, only the first in the resolver's order is used.
        return resolveInfoList.size() > 0 ? new ComponentName(packageName, resolveInfoList.get(0).activityInfo.name) : null;
    }
}
