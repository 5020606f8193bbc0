package app.lib.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a toast of the icon beside the text. A duration of -2 is the default: long when longer is
 * set, else short; any other value is passed on as the toast duration.
 */
class ToastRunnable implements Runnable {
	final Context context;
	final String text;
	final int iconRes;
	final int duration;
	final boolean longer;

	ToastRunnable(Context context, String text, int iconRes, int duration, boolean longer) {
		this.context = context;
		this.text = text;
		this.iconRes = iconRes;
		this.duration = duration;
		this.longer = longer;
	}

	@Override
	public void run() {
		// Builds views and a Toast, so this must run on a thread with a Looper, normally the UI
		// thread.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		ImageView icon = new ImageView(context);
		icon.setImageResource(iconRes);
		layout.addView(icon);
		TextView label = new TextView(context);
		label.setText(text);
		layout.addView(label);
		android.widget.Toast toast = new android.widget.Toast(context);
		toast.setView(layout);
		// Toast.LENGTH_SHORT and LENGTH_LONG are 0 and 1, so -2 cannot clash with them. A duration
		// of -2 with longer set gives LENGTH_LONG; a duration of 0 gives short either way.
		toast.setDuration(duration != -2 ? duration : (longer ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT));
		toast.show();
	}
}
