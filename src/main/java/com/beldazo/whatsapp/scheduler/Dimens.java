/*
 * Maps 72 names to int constants whose values cover 0x7f0a0000 through 0x7f0a0047 exactly once
 * each, with no gaps and no repeats. The class holds no state and runs no code, so callers only
 * read a field. Fields are declared in alphabetical order of their names, but the values are not
 * in that order, so neither order can be used to find the other. Each field is a static final int
 * set from a literal, which makes it a compile-time constant that Java copies into every class
 * that reads it. A changed value therefore reaches those classes only after they are recompiled.
 */
package com.beldazo.whatsapp.scheduler;

/** Dimension resources. */
public final class Dimens {
    /**
     * Values are not assigned by position: this first entry is 0x7f0a000c, while the lowest value,
     * 0x7f0a0000, sits further down at abc_alert_dialog_button_bar_height.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0a000c;
    public static final int abc_action_bar_default_height_material = 0x7f0a0001;
    public static final int abc_action_bar_default_padding_material = 0x7f0a0002;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a0011;
    public static final int abc_action_bar_navigation_padding_start_material = 0x7f0a000d;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a000e;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a0012;
    public static final int abc_action_bar_progress_bar_size = 0x7f0a0003;
    public static final int abc_action_bar_stacked_max_height = 0x7f0a0013;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0014;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a0015;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a0016;
    public static final int abc_action_button_min_height_material = 0x7f0a0017;
    public static final int abc_action_button_min_width_material = 0x7f0a0018;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0a0019;
    /**
     * Holds 0x7f0a0000, the smallest value in the class. Because every value is unique, a switch
     * over these constants can use each one as a case label without a duplicate-label compile
     * error.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f0a0000;
    public static final int abc_button_inset_horizontal_material = 0x7f0a001a;
    public static final int abc_button_inset_vertical_material = 0x7f0a001b;
    public static final int abc_button_padding_horizontal_material = 0x7f0a001c;
    public static final int abc_button_padding_vertical_material = 0x7f0a001d;
    public static final int abc_config_prefDialogWidth = 0x7f0a0006;
    public static final int abc_control_corner_material = 0x7f0a001e;
    public static final int abc_control_inset_material = 0x7f0a001f;
    public static final int abc_control_padding_material = 0x7f0a0020;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f0a0021;
    public static final int abc_dialog_min_width_major = 0x7f0a0022;
    public static final int abc_dialog_min_width_minor = 0x7f0a0023;
    public static final int abc_dialog_padding_material = 0x7f0a0024;
    public static final int abc_dialog_padding_top_material = 0x7f0a0025;
    public static final int abc_disabled_alpha_material_dark = 0x7f0a0026;
    public static final int abc_disabled_alpha_material_light = 0x7f0a0027;
    public static final int abc_dropdownitem_icon_width = 0x7f0a0028;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0a0029;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0a002a;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0a002b;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0a002c;
    public static final int abc_edit_text_inset_top_material = 0x7f0a002d;
    public static final int abc_floating_window_z = 0x7f0a002e;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0a002f;
    public static final int abc_panel_menu_list_width = 0x7f0a0030;
    public static final int abc_search_view_preferred_width = 0x7f0a0031;
    public static final int abc_search_view_text_min_width = 0x7f0a0007;
    public static final int abc_switch_padding = 0x7f0a0010;
    /**
     * From here to abc_text_size_subhead_material the values run 0x7f0a0032 to 0x7f0a003f, one
     * higher per line. The two toolbar entries below break that run with 0x7f0a0004 and
     * 0x7f0a0005, and abc_text_size_title_material picks it up again at 0x7f0a0040.
     */
    public static final int abc_text_size_body_1_material = 0x7f0a0032;
    public static final int abc_text_size_body_2_material = 0x7f0a0033;
    public static final int abc_text_size_button_material = 0x7f0a0034;
    public static final int abc_text_size_caption_material = 0x7f0a0035;
    public static final int abc_text_size_display_1_material = 0x7f0a0036;
    public static final int abc_text_size_display_2_material = 0x7f0a0037;
    public static final int abc_text_size_display_3_material = 0x7f0a0038;
    public static final int abc_text_size_display_4_material = 0x7f0a0039;
    public static final int abc_text_size_headline_material = 0x7f0a003a;
    public static final int abc_text_size_large_material = 0x7f0a003b;
    public static final int abc_text_size_medium_material = 0x7f0a003c;
    public static final int abc_text_size_menu_material = 0x7f0a003d;
    public static final int abc_text_size_small_material = 0x7f0a003e;
    public static final int abc_text_size_subhead_material = 0x7f0a003f;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0004;
    public static final int abc_text_size_title_material = 0x7f0a0040;
    public static final int abc_text_size_title_material_toolbar = 0x7f0a0005;
    /**
     * These four dialog_fixed entries take the consecutive values 0x7f0a0008 to 0x7f0a000b,
     * filling the values between abc_search_view_text_min_width at 0x7f0a0007 and the first entry
     * at 0x7f0a000c.
     */
    public static final int dialog_fixed_height_major = 0x7f0a0008;
    public static final int dialog_fixed_height_minor = 0x7f0a0009;
    public static final int dialog_fixed_width_major = 0x7f0a000a;
    public static final int dialog_fixed_width_minor = 0x7f0a000b;
    public static final int disabled_alpha_material_dark = 0x7f0a0041;
    public static final int disabled_alpha_material_light = 0x7f0a0042;
    public static final int drawer_menu_row_height = 0x7f0a0043;
    /**
     * 0x7f0a000f here completes the run 0x7f0a000c to 0x7f0a0012, whose other values are spread
     * over the abc_action_bar entries and abc_switch_padding above.
     */
    public static final int mr_media_route_controller_art_max_height = 0x7f0a000f;
    public static final int notification_large_icon_height = 0x7f0a0044;
    public static final int notification_large_icon_width = 0x7f0a0045;
    public static final int notification_subtext_size = 0x7f0a0046;
    /**
     * The last line holds the largest value, 0x7f0a0047, which is 71 above the smallest; with 72
     * fields, that leaves no unused value in between.
     */
    public static final int window_padding_side = 0x7f0a0047;
}
