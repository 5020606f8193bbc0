/*
 * Holds seven named int constants whose values, 0x7f0c0000 through 0x7f0c0006, each occur exactly
 * once but not in declaration order; code reads them by name, like the other constant classes
 * here.
 */
package com.beldazo.whatsapp.scheduler;

public final class BoolIds {
  public static final int abc_action_bar_embed_tabs=0x7f0c0002;
  public static final int abc_action_bar_embed_tabs_pre_jb=0x7f0c0000;
  public static final int abc_action_bar_expanded_action_views_exclusive=0x7f0c0003;
  public static final int abc_config_actionMenuItemAllCaps=0x7f0c0004;
  public static final int abc_config_allowActionMenuItemTextWithIcon=0x7f0c0001;
  public static final int abc_config_closeDialogWhenTouchOutside=0x7f0c0005;
  public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f0c0006;
}
