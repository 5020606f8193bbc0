/*
 * Holds six named int constants, one per action bar setting; since each is a static final literal,
 * Java copies its value into any class that uses it at compile time.
 */
package app.lib.core;

public final class ActionBarIds {
    public static final int abc_action_bar_embed_tabs = 2131492866;
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131492864;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131492867;
    public static final int abc_config_actionMenuItemAllCaps = 2131492868;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131492865;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492870;
}
