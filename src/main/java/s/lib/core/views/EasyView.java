package s.lib.core.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Chainable wrapper around one view. Sizes, margins and paddings are given in scaled units (320 on
 * the shorter screen side, 480 on the longer, see ViewUtils) unless the method name ends in px;
 * zero and negative sizes (match parent, wrap content) pass through. A view without layout params
 * gets RelativeLayout params, which any parent converts, so that rules and margins can be set
 * before it is added. The wrapped view may be null; then only v() may be called.
 */
public class EasyView<T extends View> {
	T view;

	public EasyView(T view) {
		this.view = view;
	}
	public EasyView(Activity activity, int viewId) {
		// Null when the activity has no view with that id. The cast is unchecked, so a wrong type
		// fails only where the view is used.
		this.view = (T) activity.findViewById(viewId);
	}
	/**
	 * Creates the view through its (Context) constructor; a class without one leaves the view null.
	 */
	public EasyView(Context context, Class<? extends T> viewClass) {
		try {
			// A failure is only printed, so check v() for null before chaining.
			this.view = viewClass.getConstructor(new Class<?>[] { Context.class }).newInstance(new Object[] { context });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * The background becomes a top to bottom gradient of the two colours, which border and
	 * borderradius then shape.
	 */
	public EasyView(T view, int colorTop, int colorBottom) {
		this.view = view;
		// Needs a non-null view, unlike the plain constructor.
		view.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { colorTop, colorBottom }));
	}

	public T v() {
		return view;
	}

	ViewGroup.LayoutParams params() {
		// New params are not attached here; the calling setter applies them.
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null) {
			params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		return params;
	}
	ViewGroup.MarginLayoutParams marginParams() {
		ViewGroup.LayoutParams params = params();
		// Params without margins become RelativeLayout params with the same size.
		return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params
			: (ViewGroup.MarginLayoutParams) new LayoutHolder(this, view, params).convertParams(RelativeLayout.LayoutParams.class).getParams();
	}
	Context context() {
		return view.getContext();
	}

	public EasyView<T> width(int width) {
		// With 320 units across, width(160) asks for half of that side.
		return widthpx(ViewUtils.scaleByWidth(context(), width));
	}
	public EasyView<T> height(int height) {
		return heightpx(ViewUtils.scaleByHeight(context(), height));
	}
	EasyView<T> widthpx(int width) {
		ViewGroup.LayoutParams params = params();
		params.width = width;
		view.setLayoutParams(params);
		return this;
	}
	public EasyView<T> heightpx(int height) {
		ViewGroup.LayoutParams params = params();
		params.height = height;
		view.setLayoutParams(params);
		return this;
	}
	/**
	 * Width and height both scale by width, so the view stays square.
	 */
	public EasyView<T> squaresize(int size) {
		// Height also scales by width, so the pixels match even where the two scales differ.
		return widthpx(ViewUtils.scaleByWidth(context(), size)).heightpx(ViewUtils.scaleByWidth(context(), size));
	}
	/**
	 * The size in the layout params, in pixels or match parent / wrap content.
	 */
	public int width() {
		// A view without params reports WRAP_CONTENT, the value params() falls back to.
		return params().width;
	}
	public int height() {
		return params().height;
	}

	public EasyView<T> margin(int left, int top, int right, int bottom) {
		// Left and right scale by width and top and bottom by height, so equal numbers can give
		// unequal pixels.
		return marginpx(ViewUtils.scaleByWidth(context(), left), ViewUtils.scaleByHeight(context(), top), ViewUtils.scaleByWidth(context(), right), ViewUtils.scaleByHeight(context(), bottom));
	}
	public EasyView<T> marginpx(int left, int top, int right, int bottom) {
		ViewGroup.MarginLayoutParams params = marginParams();
		params.setMargins(left, top, right, bottom);
		view.setLayoutParams(params);
		return this;
	}
	public EasyView<T> padding(int padding) {
		// The same number goes to all sides but is scaled per axis; paddingpx(int) gives equal
		// pixels.
		return padding(padding, padding, padding, padding);
	}
	public EasyView<T> padding(int left, int top, int right, int bottom) {
		return paddingpx(ViewUtils.scaleByWidth(context(), left), ViewUtils.scaleByHeight(context(), top), ViewUtils.scaleByWidth(context(), right), ViewUtils.scaleByHeight(context(), bottom));
	}
	public EasyView<T> paddingpx(int padding) {
		return paddingpx(padding, padding, padding, padding);
	}
	public EasyView<T> paddingpx(int left, int top, int right, int bottom) {
		view.setPadding(left, top, right, bottom);
		return this;
	}

	/**
	 * Adds a RelativeLayout rule; params of another kind are converted first.
	 */
	public EasyView<T> rule(int verb) {
		// RelativeLayout.TRUE is the anchor for verbs that take no view id.
		return rule(verb, RelativeLayout.TRUE);
	}
	public EasyView<T> rule(int verb, int anchor) {
		// Rules only take effect when the parent is a RelativeLayout.
		LayoutHolder<RelativeLayout.LayoutParams> holder = new LayoutHolder(this, view, params()).convertParams(RelativeLayout.LayoutParams.class);
		holder.getParams().addRule(verb, anchor);
		holder.applyParams();
		return this;
	}
	public EasyView<T> center() {
		return rule(RelativeLayout.CENTER_IN_PARENT);
	}
	public EasyView<T> center(boolean horizontal, boolean vertical) {
		// Each flag adds its own rule, whereas center() adds CENTER_IN_PARENT.
		if (horizontal) {
			rule(RelativeLayout.CENTER_HORIZONTAL);
		}
		if (vertical) {
			rule(RelativeLayout.CENTER_VERTICAL);
		}
		return this;
	}
	public EasyView<T> right() {
		return rule(RelativeLayout.ALIGN_PARENT_RIGHT);
	}
	public EasyView<T> bottom() {
		return rule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	}

	public EasyView<T> focusable(boolean focusable) {
		view.setFocusable(focusable);
		return this;
	}
	public EasyView<T> clickable(boolean clickable) {
		view.setClickable(clickable);
		return this;
	}
	public EasyView<T> click(View.OnClickListener listener) {
		view.setOnClickListener(listener);
		return this;
	}
	public EasyView<T> click(Runnable action) {
		view.setOnClickListener(new ClickRunnableListener(this, action));
		return this;
	}
	public EasyView<T> hide() {
		// GONE also frees the space the view took.
		view.setVisibility(View.GONE);
		return this;
	}

	/**
	 * The wrapped view must be a ViewGroup.
	 */
	public EasyView<T> add(View child) {
		((ViewGroup) view).addView(child);
		return this;
	}
	public EasyView<T> add(EasyView<?> child) {
		return add(child.v());
	}
	public EasyView<View> child(int index) {
		// An index out of range gives a wrapper around null.
		return new EasyView<View>(((ViewGroup) view).getChildAt(index));
	}
	public int childcount() {
		return ((ViewGroup) view).getChildCount();
	}
	public EasyView<View> parent() {
		// A view without a parent gives a wrapper around null. A top view's parent is not a View,
		// so the cast throws there.
		return new EasyView<View>((View) view.getParent());
	}

	/**
	 * A colour of 0 is transparent, which clears an earlier colour.
	 */
	public EasyView<T> background(int color) {
		// Replaces a shape background, dropping its border and radius; a later border starts from
		// an empty shape without this colour.
		view.setBackgroundColor(color);
		return this;
	}
	/**
	 * The border is drawn by a shape background: an existing one is kept, anything else is
	 * replaced by an empty shape.
	 */
	GradientDrawable shape() {
		Drawable background = view.getBackground();
		// Keeping an existing shape lets border and borderradius add up, and keeps the gradient
		// set by the constructor.
		if (background instanceof GradientDrawable) {
			return (GradientDrawable) background;
		}
		GradientDrawable shape = new GradientDrawable();
		view.setBackgroundDrawable(shape);
		return shape;
	}
	public EasyView<T> border(int color) {
		return border(color, 1);
	}
	public EasyView<T> border(int color, int width) {
		shape().setStroke(ViewUtils.scaleByWidth(context(), width), color);
		return this;
	}
	public EasyView<T> borderradius(int radius) {
		shape().setCornerRadius(ViewUtils.scaleByWidth(context(), radius));
		return this;
	}
}
