/*
 * Shows a centered, focusable popup with a seek bar for picking a count from 1 to 1000 and a label
 * echoing it. Progress is zero-based, so the constructor stores initialTimes minus 1, and every
 * change updates the label and reports progress plus 1 to the optional listener.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.beldazo.scheduler.R;

public class TimesSeekerPopup extends PopupWindow implements SeekBar.OnSeekBarChangeListener {
	ViewGroup root;
	TextView factorText;
	SeekBar seekBar;
	private static final int MIN_PROGRESS = 1;
	private static final int MAX_PROGRESS = 999;
	ValueListener listener;
	
	public TimesSeekerPopup(Context ctx, int initialTimes, ValueListener listener) {
		super(ctx);
		
		root =  (ViewGroup) LayoutInflater.from(ctx).inflate(R.layout.sendtimesseeker, null);
		this.listener = listener;
		factorText = (TextView) root.findViewById(R.id.animationfactorseeker_factor);
		seekBar = (SeekBar) root.findViewById(R.id.animationfactorseeker);
		seekBar.setMax(MAX_PROGRESS);
		// initialTimes 5 sets progress 4; SeekBar clamps out-of-range values to 0 through 999.
		seekBar.setProgress(initialTimes - 1);
		// Registered after the initial setProgress, so that call reaches neither the label nor the
		// listener; updateLabel is called directly instead.
		seekBar.setOnSeekBarChangeListener(this);
		updateLabel();
		
		setContentView(root);
        setWidth(SchedulerUtils.dpToPx(ctx, 300));
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
	}

	public void show() {
		showAtLocation(root, Gravity.CENTER, 0, 0);
	}
	
	private void updateLabel() {
		// Progress 0 reads 1, and 999 reads 1000.
		factorText.setText(String.format("%d",  seekBar.getProgress() + 1));
	}
	
	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		updateLabel();
		// Fires for programmatic changes too, since fromUser is not checked.
		if(listener != null)
			listener.onValueChanged(progress + 1);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
