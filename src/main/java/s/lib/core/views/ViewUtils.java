/*
 * Static helpers for views: window background colours, recursive view teardown, theme drawable
 * lookup, text measurement, corner radii, and scaling sizes from a 320 by 480 reference screen to
 * the real display. The int scale helpers read the display metrics on every call. They use the
 * shorter side for width and the longer side for height, so their results do not change with
 * orientation.
 */
package s.lib.core.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

public class ViewUtils {
	
	final static int colorLight = -12105913;
	final static int colorDark = -13158601;

	static void setWindowBackgroundColor(View v, int color) {
		if (v.getContext() instanceof Activity) {
			((Activity)v.getContext()).getWindow().getDecorView().setBackgroundColor(color);
		}
	}
	public static void setDarkWindowBackground(View v) {
		if (v.getContext() instanceof Activity) {
			((Activity)v.getContext()).getWindow().getDecorView().setBackgroundColor(colorDark);
		}
	}
	
	/**
	 * Works depth-first: it drops each background drawable's callback and empties every ViewGroup.
	 * AdapterView children are visited but not removed, because AdapterView does not support
	 * removeAllViews.
	 */
	public static void clearViews(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				clearViews(((ViewGroup) view).getChildAt(i));
			}
			if (!(view instanceof AdapterView<?>)) {
				((ViewGroup) view).removeAllViews();
			}
		}
	}
	public static Drawable getThemeDrawable(Context c, int resId) {
		TypedArray array = c.obtainStyledAttributes(new int[] { resId });
		Drawable result = array.getDrawable(0);
		array.recycle();
		return result;
	}

	public static int getScreenWidth(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}
	/**
	 * Scales by the shorter screen side divided by 320. Values of zero or less, such as
	 * MATCH_PARENT and WRAP_CONTENT, come back unchanged. Example: on a 720 by 1280 screen, 50
	 * becomes 50 * 720 / 320 = 112.5, which the compound assignment truncates to 112.
	 */
	public static int scaleByWidth(Context context, int value) {
		if (value > 0) {
			DisplayMetrics metrics = new DisplayMetrics();
			((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
			value *= (metrics.widthPixels < metrics.heightPixels ? (float) metrics.widthPixels : (float) metrics.heightPixels) / 320f;
		}
		return value;
	}
	/**
	 * Works the same way with the longer side divided by 480. On a 720 by 1280 screen, 25 becomes
	 * 25 * 1280 / 480 = 66.67, stored as 66.
	 */
	public static int scaleByHeight(Context context, int value) {
		if (value > 0) {
			DisplayMetrics metrics = new DisplayMetrics();
			((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
			value *= (metrics.widthPixels < metrics.heightPixels ? (float) metrics.heightPixels : (float) metrics.widthPixels) / 480f;
		}
		return value;
	}
	/**
	 * Divides instead of multiplying. On a 720 by 1280 screen, 112 gives 112 / 2.25 = 49.78,
	 * truncated to 49, so a round trip through scaleByWidth can lose one.
	 */
	public static int inverseScaleByWidth(Context context, int value) {
		if (value > 0) {
			DisplayMetrics metrics = new DisplayMetrics();
			((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
			value /= (metrics.widthPixels < metrics.heightPixels ? (float) metrics.widthPixels : (float) metrics.heightPixels) / 320f;
		}
		return value;
	}
	public static int inverseScaleByHeight(Context context, int value) {
		if (value > 0) {
			DisplayMetrics metrics = new DisplayMetrics();
			((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
			value /= (metrics.widthPixels < metrics.heightPixels ? (float) metrics.heightPixels : (float) metrics.widthPixels) / 480f;
		}
		return value;
	}
	/**
	 * Always uses heightPixels, so unlike the int helpers its result changes with orientation. For
	 * example, 12 becomes 32 on a portrait 720 by 1280 screen and 18 in landscape.
	 */
	public static float scaleFloat(Context context, float value) {
		if (!(value <= 0)) {
			DisplayMetrics metrics = new DisplayMetrics();
			((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
			value *= ((float) metrics.heightPixels) / 480f;
		}
		return value;
	}

	public static Rect measureText(String s, int textSize) {
		return measureText(s, textSize, Typeface.DEFAULT);
	}
	/**
	 * Returns the tight pixel bounds of the whole string at the given size, measured from the
	 * baseline origin, so top is usually negative.
	 */
	public static Rect measureText(String s, int textSize, Typeface face) {
		Paint p = new Paint();
		Rect r = new Rect();
		p.setTypeface(face);
		p.setTextSize(textSize);
		p.getTextBounds(s, 0, s.length(), r);
		return r;
	}

	public static void clearActivityBackground(Activity activity) {
		activity.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * GradientDrawable takes an x and a y radius for each corner, in the order top-left,
	 * top-right, bottom-right, bottom-left, so each argument is written twice.
	 */
	public static void setCornerRadii(GradientDrawable d, float rtl, float rtr, float rbr, float rbl) {
		d.setCornerRadii(new float[] { rtl, rtl, rtr, rtr, rbr, rbr, rbl, rbl });
	}
}
