/*
 * Abstract callback that receives an input field together with a string value.
 */
package s.lib.core.views;

public abstract class InputHandler {
    public abstract void onInput(InputField editor, String value);
}
