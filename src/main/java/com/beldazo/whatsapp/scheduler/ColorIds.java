/*
 * Holds named int constants, one per color name, that callers read by name; every value lies
 * between 0x7f0e0000 and 0x7f0e0066, and there are no methods or instance state. Names are sorted
 * alphabetically, so declaration order says nothing about value order: the first field,
 * abc_background_cache_hint_selector_material_dark, is 0x7f0e0058, while the third,
 * abc_input_method_navigation_guard, is 0x7f0e0000.
 */
package com.beldazo.whatsapp.scheduler;

/**
 * Final and all-static, so the constants can only be read, never hidden by a subclass; being
 * compile-time constants they are copied into the classes that read them, and a changed value
 * needs those classes recompiled.
 */
public final class ColorIds {
  public static final int abc_background_cache_hint_selector_material_dark=0x7f0e0058;
  public static final int abc_background_cache_hint_selector_material_light=0x7f0e0059;
  public static final int abc_input_method_navigation_guard=0x7f0e0000;
  public static final int abc_primary_text_disable_only_material_dark=0x7f0e005a;
  public static final int abc_primary_text_disable_only_material_light=0x7f0e005b;
  public static final int abc_primary_text_material_dark=0x7f0e005c;
  public static final int abc_primary_text_material_light=0x7f0e005d;
  public static final int abc_search_url_text=0x7f0e005e;
  public static final int abc_search_url_text_normal=0x7f0e0001;
  public static final int abc_search_url_text_pressed=0x7f0e0002;
  public static final int abc_search_url_text_selected=0x7f0e0003;
  public static final int abc_secondary_text_material_dark=0x7f0e005f;
  public static final int abc_secondary_text_material_light=0x7f0e0060;
  /**
   * Many names come as _dark and _light pairs, and in pairs such as accent_material_dark at
   * 0x7f0e0004 and accent_material_light at 0x7f0e0005 the dark value is one below the light one,
   * but code must look each one up by name rather than add one to the dark value.
   */
  public static final int accent_material_dark=0x7f0e0004;
  public static final int accent_material_light=0x7f0e0005;
  public static final int background_floating_material_dark=0x7f0e0006;
  public static final int background_floating_material_light=0x7f0e0007;
  public static final int background_material_dark=0x7f0e0008;
  public static final int background_material_light=0x7f0e0009;
  public static final int bright_foreground_disabled_material_dark=0x7f0e000a;
  public static final int bright_foreground_disabled_material_light=0x7f0e000b;
  public static final int bright_foreground_inverse_material_dark=0x7f0e000c;
  public static final int bright_foreground_inverse_material_light=0x7f0e000d;
  public static final int bright_foreground_material_dark=0x7f0e000e;
  public static final int bright_foreground_material_light=0x7f0e000f;
  public static final int button_material_dark=0x7f0e0010;
  public static final int button_material_light=0x7f0e0011;
  /**
   * colorAccent, colorControlNormal, colorPrimary and colorPrimaryDark repeat names found in
   * AttrIds with different numbers (here colorPrimary is 0x7f0e0017, there 0x7f0100be), so a bare
   * name supplied by static imports of both classes will not compile; write ColorIds.colorPrimary.
   */
  public static final int colorAccent=0x7f0e0012;
  public static final int colorArrow=0x7f0e0013;
  public static final int colorBackground=0x7f0e0014;
  public static final int colorBackgroundDrawer=0x7f0e0015;
  public static final int colorControlNormal=0x7f0e0016;
  public static final int colorPrimary=0x7f0e0017;
  public static final int colorPrimaryDark=0x7f0e0018;
  public static final int common_action_bar_splitter=0x7f0e0019;
  /**
   * The nine constants from common_signin_btn_dark_text_default to
   * common_signin_btn_light_text_pressed run 0x7f0e001a to 0x7f0e0022 in declaration order, while
   * common_signin_btn_text_dark and common_signin_btn_text_light sit apart at 0x7f0e0061 and
   * 0x7f0e0062.
   */
  public static final int common_signin_btn_dark_text_default=0x7f0e001a;
  public static final int common_signin_btn_dark_text_disabled=0x7f0e001b;
  public static final int common_signin_btn_dark_text_focused=0x7f0e001c;
  public static final int common_signin_btn_dark_text_pressed=0x7f0e001d;
  public static final int common_signin_btn_default_background=0x7f0e001e;
  public static final int common_signin_btn_light_text_default=0x7f0e001f;
  public static final int common_signin_btn_light_text_disabled=0x7f0e0020;
  public static final int common_signin_btn_light_text_focused=0x7f0e0021;
  public static final int common_signin_btn_light_text_pressed=0x7f0e0022;
  public static final int common_signin_btn_text_dark=0x7f0e0061;
  public static final int common_signin_btn_text_light=0x7f0e0062;
  public static final int dim_foreground_disabled_material_dark=0x7f0e0023;
  public static final int dim_foreground_disabled_material_light=0x7f0e0024;
  public static final int dim_foreground_material_dark=0x7f0e0025;
  public static final int dim_foreground_material_light=0x7f0e0026;
  public static final int highlighted_text_material_dark=0x7f0e0027;
  public static final int highlighted_text_material_light=0x7f0e0028;
  public static final int hint_foreground_material_dark=0x7f0e0029;
  public static final int hint_foreground_material_light=0x7f0e002a;
  public static final int link_text_material_dark=0x7f0e002b;
  public static final int link_text_material_light=0x7f0e002c;
  /**
   * The digits in material_blue_grey_800, _900 and _950 are part of the name only; the values are
   * the consecutive 0x7f0e002d, 0x7f0e002e and 0x7f0e002f.
   */
  public static final int material_blue_grey_800=0x7f0e002d;
  public static final int material_blue_grey_900=0x7f0e002e;
  public static final int material_blue_grey_950=0x7f0e002f;
  public static final int material_deep_teal_200=0x7f0e0030;
  public static final int material_deep_teal_500=0x7f0e0031;
  public static final int navigationBarColor=0x7f0e0032;
  public static final int primary_dark_material_dark=0x7f0e0033;
  public static final int primary_dark_material_light=0x7f0e0034;
  public static final int primary_material_dark=0x7f0e0035;
  public static final int primary_material_light=0x7f0e0036;
  public static final int primary_text_default_material_dark=0x7f0e0037;
  public static final int primary_text_default_material_light=0x7f0e0038;
  public static final int primary_text_disabled_material_dark=0x7f0e0039;
  public static final int primary_text_disabled_material_light=0x7f0e003a;
  public static final int ripple_material_dark=0x7f0e003b;
  public static final int ripple_material_light=0x7f0e003c;
  public static final int secondary_text_default_material_dark=0x7f0e003d;
  public static final int secondary_text_default_material_light=0x7f0e003e;
  public static final int secondary_text_disabled_material_dark=0x7f0e003f;
  public static final int secondary_text_disabled_material_light=0x7f0e0040;
  public static final int sms=0x7f0e0041;
  public static final int switch_thumb_disabled_material_dark=0x7f0e0042;
  public static final int switch_thumb_disabled_material_light=0x7f0e0043;
  /**
   * switch_thumb_material_dark and _light jump to 0x7f0e0063 and 0x7f0e0064, while the
   * neighbouring switch_thumb_disabled and switch_thumb_normal entries use 0x7f0e0042 to
   * 0x7f0e0045; a shared prefix implies nothing about the numbers.
   */
  public static final int switch_thumb_material_dark=0x7f0e0063;
  public static final int switch_thumb_material_light=0x7f0e0064;
  public static final int switch_thumb_normal_material_dark=0x7f0e0044;
  public static final int switch_thumb_normal_material_light=0x7f0e0045;
  public static final int textColorDrawer=0x7f0e0046;
  public static final int textColorPrimary=0x7f0e0047;
  public static final int textColorToolbar=0x7f0e0048;
  public static final int viber=0x7f0e0049;
  public static final int wa=0x7f0e004a;
  /**
   * The wallet constants are not all paired: wallet_bright_foreground_disabled_holo_light,
   * wallet_holo_blue_light, wallet_link_text_light and wallet_primary_text_holo_light have no dark
   * entry, and the four wallet_dim ones and wallet_secondary_text_holo_dark have no light entry,
   * so code expecting a twin for each will not find one.
   */
  public static final int wallet_bright_foreground_disabled_holo_light=0x7f0e004b;
  public static final int wallet_bright_foreground_holo_dark=0x7f0e004c;
  public static final int wallet_bright_foreground_holo_light=0x7f0e004d;
  public static final int wallet_dim_foreground_disabled_holo_dark=0x7f0e004e;
  public static final int wallet_dim_foreground_holo_dark=0x7f0e004f;
  public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f0e0050;
  public static final int wallet_dim_foreground_inverse_holo_dark=0x7f0e0051;
  public static final int wallet_highlighted_text_holo_dark=0x7f0e0052;
  public static final int wallet_highlighted_text_holo_light=0x7f0e0053;
  public static final int wallet_hint_foreground_holo_dark=0x7f0e0054;
  public static final int wallet_hint_foreground_holo_light=0x7f0e0055;
  public static final int wallet_holo_blue_light=0x7f0e0056;
  public static final int wallet_link_text_light=0x7f0e0057;
  public static final int wallet_primary_text_holo_light=0x7f0e0065;
  /**
   * wallet_secondary_text_holo_dark closes the list at 0x7f0e0066, the highest value in the class;
   * there are 103 fields and 103 numbers from 0x7f0e0000 to 0x7f0e0066, so a repeated value would
   * leave one of those numbers unused.
   */
  public static final int wallet_secondary_text_holo_dark=0x7f0e0066;
}
