/*
 * Base activity that plays a show animation when created and a hide animation when paused. It also
 * records whether a touch is in progress, which subclasses can read through isTouchDown.
 */
package com.beldazo.whatsapp.scheduler;

import android.os.Bundle;
import android.view.MotionEvent;

import com.beldazo.scheduler.R;

import app.lib.core.BaseAppCompatActivity;

public class AnimatedActivity extends BaseAppCompatActivity {

	private boolean touchDown = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.show, R.anim.nothing);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		overridePendingTransition(R.anim.nothing, R.anim.hide);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
	    // Only ACTION_DOWN and ACTION_UP change the flag; every event still goes on to the normal
	    // dispatch.
	    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
	    	touchDown = true;
	    } else if (ev.getAction() == MotionEvent.ACTION_UP) {
	    	touchDown = false;
	    }
	    return super.dispatchTouchEvent(ev);
	}
	
	public boolean isTouchDown() {
		return touchDown;
	}
}
