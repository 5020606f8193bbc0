package app.lib.core;

import android.content.Context;
import android.content.pm.PackageManager;

public class util {
	/**
	 * The version code of an installed package, or -1 when it is not installed.
	 */
	public static int getPackageVersion(Context context, String pkg) {
		try {
			// Flags 0 ask for no extra package details; only versionCode is read.
			return context.getPackageManager().getPackageInfo(pkg, 0).versionCode;
		}
		catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}
}
