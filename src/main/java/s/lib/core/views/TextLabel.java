package s.lib.core.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text view for a fixed label; textSize is in scaled units like EasyView's sizes.
 */
public class TextLabel extends TextView {
	public TextLabel(Context context, String text) {
		super(context);
		setText(text);
	}

	public TextLabel emphasize() {
		setTypeface(Typeface.DEFAULT_BOLD);
		return this;
	}
	/**
	 * The size is scaled here and applied as raw pixels, so the platform's sp/dp conversion is not
	 * applied on top.
	 */
	public TextLabel textSize(float size) {
		setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.scaleFloat(getContext(), size));
		return this;
	}
}
