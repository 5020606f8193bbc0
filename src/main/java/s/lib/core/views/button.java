/*
 * Custom button: a RelativeLayout holding a centred TextView label, styled through EasyView with
 * fixed colours and a default size of 170 by 25. Constructors apply any given layout params before
 * init and set the label after it. setOnAction stores a Runnable that performAction runs if one is
 * set. A ButtonTouchListener created in init handles touches. attachTo adds the button to a
 * parent, and setIcon replaces the label with an image.
 */
package s.lib.core.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class button extends RelativeLayout {
	/**
	 * The colours are fixed ARGB ints, some written as signed values, set in instance initializers
	 * before any constructor body runs.
	 */
	private final int colorTitle; { colorTitle = -12829636; }
	private final int colorAccent; { colorAccent = -13290187; }
	private final int colorBorder; { colorBorder = ViewUtils.colorDark; }
	private final int colorHint; { colorHint = ViewUtils.colorLight; }
	private final int colorBackground; { colorBackground = -14013910; }
	private final int colorGray; { colorGray = Color.GRAY; }
	TextView		label = null;
	Runnable	 action = null;

	public button(Context context) {
		super(context);
		this.init();
	}
	public button(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}
	/**
	 * The params are set before init so that init finds them non-null and does not apply the
	 * default 170 by 25 size.
	 */
	public button(Context context, ViewGroup.LayoutParams params) {
		super(context);
		this.setLayoutParams(params);
		this.init();
	}
	public <T> button(Context con, ViewGroup.LayoutParams params, T label) {
		super(con);
		this.setLayoutParams(params);
		this.init();
		this.setLabel(label);
	}
	public <T> button(Context con, T label) {
		super(con);
		this.init();
		this.setLabel(label);
	}
	
	public button setOnAction(Runnable action) {
		this.action = action;
		return this;
	}
	public button performAction() {
		if (action != null) {
			this.action.run();
		}
		return this;
	}
	public <T> button setLabel(T label) {
		// The type is matched by class name, so only texts whose class name holds "string" and
		// Integer labels take effect; an Integer is used as a string resource id.
		String type = label.getClass().getName().toLowerCase();
		if (type.contains("string")) {
			this.label.setText((CharSequence) label);
		} else if (type.contains("int") || type.contains("integer")) {
			this.label.setText(((Integer) label).intValue());
		}
		return this;
	}

	/**
	 * A RelativeLayout parent takes the button directly. A LinearLayout parent gets a full-width
	 * wrapper RelativeLayout, at least 50 scaled by height tall, with the button centred in it,
	 * and only in that case is the hint-coloured border applied. Any other kind of parent leaves
	 * the button unattached.
	 */
	public <T extends View> button attachTo(T parent) {
		if (parent instanceof RelativeLayout) {
			((RelativeLayout) parent).addView(this);
		} else if (parent instanceof LinearLayout) {
			RelativeLayout layout = new RelativeLayout(this.getContext());
			layout.setMinimumHeight(ViewUtils.scaleByHeight(this.getContext(), 50));
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			layout.addView(this, params);
			((LinearLayout) parent).addView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
			new EasyView(this).border(colorHint, 5).borderradius(5);
		}
		return this;
	}
	public button setMargin(int left, int top, int right, int bottom) {
		new EasyView(this).margin(left, top, right, bottom);
		return this;
	}
	/**
	 * Builds an ImageView that copies the label's background, padding and layout params, then has
	 * ViewSwapper put it in the label's place.
	 */
	public button setIcon(int resId) {
        ImageView icon = new ImageView(this.getContext());
        icon.setBackgroundDrawable(label.getBackground());
        icon.setPadding(label.getPaddingLeft(), label.getPaddingTop(), label.getPaddingRight(), label.getPaddingBottom());
        icon.setImageResource(resId);
        icon.setLayoutParams(label.getLayoutParams());
        ViewSwapper.replace(label, icon);
		return this;
	}
	/**
	 * Sets the window background dark first. Without layout params the button gets 170 by 25. The
	 * label is added with RelativeLayout params that copy the button's final width and height, so
	 * the label fills the button.
	 */
	private void init() {
		ViewUtils.setDarkWindowBackground(this);
		ViewGroup.LayoutParams params = this.getLayoutParams();
		EasyView origin = new EasyView(this);
		if (params == null) {
			origin.width(170).height(25);
		}
		if (origin.width() == LayoutParams.WRAP_CONTENT) origin.width(170);
		if (origin.height() == LayoutParams.WRAP_CONTENT) origin.height(25);
		origin.padding(5, 4, 5, 4).border(colorBorder, 5).borderradius(5);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(origin.width(), origin.height());
		label = new TextView(this.getContext());
        label.setTextSize(12);
		label.setTextColor(colorGray);
		label.setGravity(Gravity.CENTER);
		new EasyView(label, colorTitle, colorAccent).border(colorBackground).borderradius(5).padding(20, 2, 20, 2);
		this.addView(label, params2);
		setOnTouchListener(new ButtonTouchListener(this));
	}
}
