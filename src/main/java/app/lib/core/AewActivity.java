/*
 * An activity that closes itself as soon as it is created. It also maps the display rotation to a
 * portrait or landscape constant, and finishes on the back key.
 */
package app.lib.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.WindowManager;

public class AewActivity extends BaseActivity {
	static int EXIT_TIMEOUT = 10000;
	long startTime = 0;
	boolean exitRequested = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}

	public int getScreenOrientation() {
		// Rotation 0 and 180 give portrait, and every other value gives landscape, so the initial
		// UNDEFINED is never returned.
		int rotation = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
		int result = Configuration.ORIENTATION_UNDEFINED;
		switch (rotation) {
			case Surface.ROTATION_0:
			case Surface.ROTATION_180:
				result = Configuration.ORIENTATION_PORTRAIT;
				break;
			default:
				result = Configuration.ORIENTATION_LANDSCAPE;
		}
		return result;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean success = true;
		// Back finishes and reports the key handled; other keys return false without calling
		// super.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		else {
			success = false;
		}
		return success;
	}
}
