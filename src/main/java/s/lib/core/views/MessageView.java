package s.lib.core.views;

import android.content.Context;
import android.widget.TextView;

/**
 * Text view for a message body, created by EasyView through its (Context) constructor.
 */
public class MessageView extends TextView {
	public MessageView(Context context) {
		super(context);
	}

	/**
	 * Returns this so setup calls can be chained after construction.
	 */
	public MessageView setMessage(String message) {
		setText(message);
		return this;
	}
}
