/*
 * Abstract callback that binds a string to an EditText.
 */
package s.lib.core.views;

import android.widget.EditText;

public abstract class TextBinder {
    public abstract void bindText(EditText editText, String str);
}
