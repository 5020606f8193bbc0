/*
 * Callback interface that receives an input field together with a string value.
 */
package s.lib.core.views;

public interface InputListener {
    public void onInput(InputField editor, String value);
}
