/*
 * A RelativeLayout panel with the library's dark background and chainable setters. Sizing and
 * padding go through EasyView, and each content setter clears all children before adding, so the
 * panel keeps exactly one view.
 */
package s.lib.core.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Dark panel holding one content view; width and content padding are in scaled units.
 */
public class DialogPanel extends RelativeLayout {
	public DialogPanel(Context context, RelativeLayout.LayoutParams params) {
		super(context);
		setLayoutParams(params);
		setBackgroundColor(ViewUtils.colorDark);
	}

	/**
	 * EasyView scales the width to pixels and writes it into the layout params that the
	 * constructor set.
	 */
	public DialogPanel setPanelWidth(int width) {
		new EasyView<DialogPanel>(this).width(width);
		return this;
	}
	public DialogPanel setContentPadding(int left, int top, int right, int bottom) {
		new EasyView<DialogPanel>(this).padding(left, top, right, bottom);
		return this;
	}
	/**
	 * Replaces the current content.
	 */
	public <T extends View> DialogPanel setContent(T content) {
		// Clearing first keeps at most one child; setContentWithParams does the same.
		removeAllViews();
		addView(content);
		return this;
	}
	public DialogPanel setContentWithParams(View content, RelativeLayout.LayoutParams params) {
		removeAllViews();
		addView(content, params);
		return this;
	}
}
