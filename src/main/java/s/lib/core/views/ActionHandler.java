/*
 * Abstract callback with a single no-argument action method that subclasses supply.
 */
package s.lib.core.views;

public abstract class ActionHandler {
    public abstract void onAction();
}
