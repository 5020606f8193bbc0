/*
 * Static helpers used across the scheduler app. They cover tutorial and dialog display,
 * notifications, list and unit sizing, package and install-state checks, the local broadcast that
 * triggers a rule's send, and saving media to external storage. Dialogs are posted to the host
 * activity's UI thread through AlertDialogRunnable and AlertListDialogRunnable. Several helpers
 * read or write Prefs flags, so their results depend on what earlier calls stored.
 */
package com.beldazo.whatsapp.scheduler;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.beldazo.scheduler.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.lib.core.BitmapUtils;
import app.lib.core.Prefs;
import s.lib.core.views.tutorial;

public class SchedulerUtils {
	public static final String PREMIUM_PACKAGE = "com.example.scheduler.premium";

	public static boolean showShortcutTutorial(final Context ctx, boolean force) {
		boolean showTut = false;

		// The "shorttut" flag is set before the tutorial is shown. Without force, the tutorial
		// appears only on the first call; with force, it appears every time.
		if (!Prefs.getInstance(ctx).getBoolean("shorttut") || force) {
			Prefs.getInstance(ctx).putBoolean("shorttut", true);

			// Two pages, each a background drawable plus an English or German overlay chosen by
			// pickLocalizedResource.
			final int[][] imgs = new int[][] {
					{ R.drawable.bg_1, pickLocalizedResource(ctx, R.drawable.lang_1_en, R.drawable.lang_1_de) }, 
					{ R.drawable.bg_2, pickLocalizedResource(ctx, R.drawable.lang_2_en, R.drawable.lang_2_de) }
			};

			if (!force) {
				// Without force, the tutorial is tied to the "MainActivity" screen; with force, it
				// is shown directly.
				tutorial.showForScreen(ctx, "MainActivity", imgs);
				showTut = true;
			}
			else {
				tutorial.show(ctx, imgs);
				showTut = true;
			}
		}

		return showTut;
	}

	public static int pickLocalizedResource(final Context ctx, final int enRes, final int deRes) {
		// Returns the German resource only when R.string.lang is exactly "de"; any other value
		// gets the English one.
		return !ctx.getString(R.string.lang).equals("de") ? enRes : deRes; 
	}

	public static void showDialog(final Activity host, final int resId, final int dialogId, final DialogInterface.OnClickListener onOkHandler) {
		showCancelableDialog(host, resId, dialogId, onOkHandler, true);
	}

	public static void showCancelableDialog(final Activity host, final int resId, final int dialogId, final DialogInterface.OnClickListener onOkHandler, final boolean cancelable) {
		if (host != null) {
			// A null host shows nothing, and the runnable itself also skips a finishing activity.
			host.runOnUiThread(new AlertDialogRunnable(host, resId, onOkHandler, cancelable, dialogId));
		}
	}

	public static void showListDialog(final Activity host, final String[] items, final int handlerId, final int iconRes, final DialogInterface.OnClickListener onOkHandler) {
		showCancelableListDialog(host, items, handlerId, iconRes, onOkHandler, true);
	}

	public static void showCancelableListDialog(final Activity host, final String[] items, final int handlerId, final int iconRes, final DialogInterface.OnClickListener onOkHandler, final boolean cancelable) {
		if (host != null) {
			host.runOnUiThread(new AlertListDialogRunnable(host, items, onOkHandler, cancelable, iconRes));
		}
	}

	public static void showNotification(final Context context, final String title, final String text) {
		if (context != null && context.getApplicationContext() != null) {
			final PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);

			final Notification.Builder builder = new Notification.Builder(context)
			.setContentTitle(title)
			.setContentText(text)
			.setSmallIcon(R.drawable.ic_launcher)
			.setContentIntent(contentIntent);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				builder.setStyle(new Notification.BigTextStyle().bigText(text));
			}

			Notification notu = null;

			// Before Jelly Bean, the older getNotification call builds the notification without
			// the big text style.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				notu = builder.getNotification();
			} else {
				notu = builder.build();
			}

			final NotificationManager mNotiMgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Auto-cancel removes the notification when it is tapped. The fixed id 0 makes each
			// new notification replace the previous one.
			notu.flags |= Notification.FLAG_AUTO_CANCEL;
			mNotiMgr.notify(0, notu);
		}
	}

	// Sizes the list to show all rows, assuming every row is as high as the first one.
	public static void fixListViewHeight(ListView listView) {
		BaseAdapter listAdapter = (BaseAdapter) listView.getAdapter(); 
		if (listAdapter == null) {
			return;
		}
		int itemHeight = 0;
		// Only the first row is measured, with unspecified measure specs, and its height is used
		// for every row.
		if (0 < listAdapter.getCount()) {
			View listItem = listAdapter.getView(0, null, listView);
			if (listItem != null) {
				listItem.measure(0, 0);
				itemHeight += listItem.getMeasuredHeight();
			}
		}
		int totalHeight = itemHeight * listAdapter.getCount();

		if (listView != null) {
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			if (params == null) {
				return;
			}

			int dls = listView.getDividerHeight();
			// The height is rows times row height, plus one divider between each pair of rows. For
			// example, 5 rows of 40 px with 2 px dividers give 200 + 4*2 = 208.
			params.height = (listAdapter.getCount()-1)*dls + totalHeight;
			listView.setLayoutParams(params);
			listView.requestLayout();
		}
	}

	public static int dpToPx(final Context ctx, int dpScale) {
		// Truncates toward zero: 16 dp at density 2.0 gives 32 px, and 3 dp at density 1.5 gives 4
		// (from 4.5).
		return (int) (dpScale * ctx.getResources().getDisplayMetrics().density);
	}

	public static boolean isPackageInstalled(Context c, String packageName) {
		boolean installed = false;
		final PackageManager pm = c.getPackageManager();
		if (pm!=null) {
			PackageInfo pi = null;
			try {
				// A missing package throws NameNotFoundException, which leaves pi null and the
				// result false.
				pi = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
			} catch (PackageManager.NameNotFoundException e) {
			}
			if (pi!=null) {
				installed = true;
			}
		}
		return installed;
	}

	public static boolean isPackageEnabled(Context c, String packageName) {
		boolean enabled = false;
		final PackageManager pm = c == null ? null : c.getPackageManager();
		try {
			// A null context, a missing package or any other exception leaves the result false.
			enabled = pm.getApplicationInfo(packageName, 0).enabled;
		} catch (Exception e) {
		}
		return enabled;
	}

	public static boolean isRootedOrEarlyInstall(Context ctx) {
		// True when the "root" flag is set, or when the install was tracked and the stored
		// "installtime" is below a fixed cutoff in milliseconds.
		return Prefs.getInstance(ctx).getBoolean("root") || 
				(Prefs.getInstance(ctx).getBoolean("installtracked") && Prefs.getInstance(ctx).getLong("installtime") < 1400012647000L);
	}

	public static int getImageCacheSize(final Context ctx) {
		final ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
		// getMemoryClass is in megabytes, so this value is in bytes. A class of 64 gives 67108864
		// bytes, and one eighth of that is a cache of 8388608 bytes.
		final int availableMegs = activityManager.getMemoryClass() * 1048576;
		final int cacheSize = availableMegs / 8;
		return cacheSize;
	}

	public static void openPremiumStoreListing(Context context) {
		if (context!=null) {
			try {
				// Tries the store app's market scheme first, and falls back to the web listing
				// when no activity handles that scheme.
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PREMIUM_PACKAGE)));
			} catch (ActivityNotFoundException anfe) {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + PREMIUM_PACKAGE)));
			}
		}
	}

	public static void sendMessageBroadcast(final Context ctx, final long ruleId, final String groupUids, final String message) {
		// Sends an explicit broadcast to GcmBroadcastReceiver, shaped like an incoming GCM message
		// and marked with local set to true. The rule id travels as a string extra.
		final Intent _gcmintent = new Intent(ctx, GcmBroadcastReceiver.class);
		_gcmintent.setAction("com.google.android.c2dm.intent.RECEIVE");
		_gcmintent.putExtra("local", true);
		_gcmintent.putExtra("act", "0");
		_gcmintent.putExtra("collapse_key", "do_not_collapse");
		_gcmintent.putExtra("id", String.valueOf(ruleId));
		_gcmintent.putExtra("receivers", groupUids);
		_gcmintent.putExtra("message", message);
		ctx.sendBroadcast(_gcmintent);
	}

	public static File saveImage(final Context ctx, final String dirPath, final File f) {
		final File dirs = new File (Environment.getExternalStorageDirectory(), dirPath);
		dirs.mkdirs();

		// Names follow IMG-<yyyyMMdd>-WA0000.jpg, using the current date in the default time zone.
		// The counter rises to the first name not yet on disk, so counter 12 gives WA0012.
		final String imageName = "IMG-" + new SimpleDateFormat("yyyyMMdd").format(
				new Date(Calendar.getInstance().getTimeInMillis())) + "-";

		File imageFile = null;
		int counter = 0;

		while (true) {
			// dirPath is joined to the file name by plain concatenation, so it needs a trailing
			// separator for the file to land in the directory created above.
			imageFile = new File(Environment.getExternalStorageDirectory(), dirPath + 
					imageName + String.format("WA%04d", counter) + ".jpg");

			if (imageFile == null || !imageFile.exists()) {
				break;
			}

			++counter;
		}

		if (!imageFile.exists()) {
			final Bitmap bSource = BitmapUtils.decodeSampledFile(f, 1200, 1200);
			// A failed decode, or any exception while writing, makes the method return null.
			if (bSource == null) {
				imageFile = null;
			}
			else {		

				FileOutputStream os = null;
				try {
					os = new FileOutputStream(imageFile);
					bSource.compress(Bitmap.CompressFormat.JPEG, 70, os);
					os.close();
					final Intent _mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);             
					final Uri _contentUri = Uri.fromFile(imageFile);
					_mediaScanIntent.setData(_contentUri);
					// The media scanner broadcast registers the new image with the media store.
					ctx.sendBroadcast(_mediaScanIntent);
				} catch (Exception e) {
					e.printStackTrace();
					imageFile = null;
				}
			}
		}

		return imageFile;
	}

	public static File saveAudio(final String dirPath, final File f) {
		final File dirs = new File (Environment.getExternalStorageDirectory(), dirPath);
		dirs.mkdirs();

		final String audioName = "AUD-" + new SimpleDateFormat("yyyyMMdd").format(
				new Date(Calendar.getInstance().getTimeInMillis())) + "-";

		File audioFile = null;
		int counter = 0;

		// The extension is the text after the last dot: "note.opus" gives "opus", and a name with
		// no dot is used whole.
		final String ext = f.getName().split("\\.")[f.getName().split("\\.").length-1];

		while (true) {
			audioFile = new File(Environment.getExternalStorageDirectory(), dirPath + 
					audioName + String.format("WA%04d", counter) + '.' + ext);

			if (audioFile == null || !audioFile.exists()) {
				break;
			}

			++counter;
		}

		if (!audioFile.exists()) {
			FileCopier.copyFile(f, audioFile);
		}

		return audioFile;
	}

	public static void recycleBitmap(final Object object) {
		Bitmap bmp = null;		
		
		// Accepts a BitmapDrawable or a Bitmap; any other object, null included, is ignored.
		if (object instanceof BitmapDrawable) {
			bmp = ((BitmapDrawable) object).getBitmap();
		}
		else if (object instanceof Bitmap) {
			bmp = (Bitmap) object;
		}
		
		if (bmp != null) {
			bmp.recycle();
		}
	}

	public static String findImageUri(final Context ctx, final String imageUri) {
		String path = null;

		final Uri external = MediaStore.Images.Media.getContentUri("external");

		String[] fileExplorerProjection = { android.provider.BaseColumns._ID };
		// imageUri is used as a LIKE pattern on the stored file path, so % and _ in it act as
		// wildcards, and only the first matching row is used.
		final Cursor cursor = ctx.getContentResolver().query(external, fileExplorerProjection, MediaStore.Images.ImageColumns.DATA + " LIKE ?", new String[] { imageUri }, null);

		if (cursor.moveToFirst()) {
			final long id = cursor.getLong(cursor.getColumnIndex(fileExplorerProjection[0]));
			// The result is the external images content URI with the row id appended, or null when
			// nothing matched.
			path = external.toString() + "/" + id;
		}
		cursor.close();

		return path;
	}
}
