/*
 * Maps 163 names to int constants, each exactly one greater than the line above, from 0x7f020000
 * on the first field to 0x7f0200a2 on the last, so no value repeats or is skipped. Names run in
 * alphabetical order until the final field, which comes after that run and still takes the next
 * value. Because the values are consecutive, any field's value is 0x7f020000 plus its position
 * counted from zero. Each field is a compile-time constant that Java copies into every class that
 * reads it, so renumbering requires recompiling those classes.
 */
package com.beldazo.whatsapp.scheduler;

/** Drawable resources. */
public final class Drawables {
    /**
     * Position zero, so the value equals the common base 0x7f020000; every later value is this
     * base plus the field's index in the list.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
    public static final int abc_btn_borderless_material = 0x7f020001;
    public static final int abc_btn_check_material = 0x7f020002;
    /**
     * The _000 and _015 suffixes do not feed the value: these two take 0x7f020003 and 0x7f020004
     * purely from their places in the sequence, like the radio pair below at 0x7f020007 and
     * 0x7f020008.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020003;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020004;
    public static final int abc_btn_default_mtrl_shape = 0x7f020005;
    public static final int abc_btn_radio_material = 0x7f020006;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020007;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020008;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020009;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000a;
    /**
     * The numbers 00001 and 00012 are likewise only part of the names; the values 0x7f02000b and
     * 0x7f02000c follow from position.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000b;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000c;
    public static final int abc_cab_background_internal_bg = 0x7f02000d;
    public static final int abc_cab_background_top_material = 0x7f02000e;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000f;
    /**
     * Names that differ only in ending with dark or light sit next to each other because of the
     * alphabetical order, so each such pair differs by exactly one, here 0x7f020010 and
     * 0x7f020011.
     */
    public static final int abc_dialog_material_background_dark = 0x7f020010;
    public static final int abc_dialog_material_background_light = 0x7f020011;
    public static final int abc_edit_text_material = 0x7f020012;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020013;
    public static final int abc_ic_clear_mtrl_alpha = 0x7f020014;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020015;
    public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020016;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020017;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020018;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020019;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001a;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001b;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001c;
    public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001d;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001e;
    public static final int abc_item_background_holo_dark = 0x7f02001f;
    public static final int abc_item_background_holo_light = 0x7f020020;
    public static final int abc_list_divider_mtrl_alpha = 0x7f020021;
    public static final int abc_list_focused_holo = 0x7f020022;
    public static final int abc_list_longpressed_holo = 0x7f020023;
    public static final int abc_list_pressed_holo_dark = 0x7f020024;
    public static final int abc_list_pressed_holo_light = 0x7f020025;
    /**
     * Name length does not change the numbering: this entry is index 38, giving 0x7f020000 + 38 =
     * 0x7f020026.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f020026;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f020027;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f020028;
    public static final int abc_list_selector_disabled_holo_light = 0x7f020029;
    public static final int abc_list_selector_holo_dark = 0x7f02002a;
    public static final int abc_list_selector_holo_light = 0x7f02002b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f02002c;
    public static final int abc_popup_background_mtrl_mult = 0x7f02002d;
    public static final int abc_ratingbar_full_material = 0x7f02002e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f02002f;
    public static final int abc_spinner_textfield_background_material = 0x7f020030;
    public static final int abc_switch_thumb_material = 0x7f020031;
    public static final int abc_switch_track_mtrl_alpha = 0x7f020032;
    public static final int abc_tab_indicator_material = 0x7f020033;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f020034;
    public static final int abc_text_cursor_mtrl_alpha = 0x7f020035;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f020036;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f020037;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020038;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020039;
    public static final int abc_textfield_search_material = 0x7f02003a;
    /**
     * The bg entries are numbered 1, 2 and 5 by name but take the adjacent values 0x7f02003b,
     * 0x7f02003c and 0x7f02003d, so a number missing from the names leaves no hole in the values.
     */
    public static final int bg_1 = 0x7f02003b;
    public static final int bg_2 = 0x7f02003c;
    public static final int bg_5 = 0x7f02003d;
    /**
     * Index 62 gives 0x7f02003e. The five cast_ic_notification entries run to 0x7f020042, and the
     * entries after them carry on without a break.
     */
    public static final int cast_ic_notification_0 = 0x7f02003e;
    public static final int cast_ic_notification_1 = 0x7f02003f;
    public static final int cast_ic_notification_2 = 0x7f020040;
    public static final int cast_ic_notification_connecting = 0x7f020041;
    public static final int cast_ic_notification_on = 0x7f020042;
    public static final int circle = 0x7f020043;
    public static final int common_full_open_on_phone = 0x7f020044;
    public static final int common_ic_googleplayservices = 0x7f020045;
    /**
     * The twelve common_signin_btn_icon entries take 0x7f020046 through 0x7f020051, and the twelve
     * common_signin_btn_text entries that follow take 0x7f020052 through 0x7f02005d.
     */
    public static final int common_signin_btn_icon_dark = 0x7f020046;
    public static final int common_signin_btn_icon_disabled_dark = 0x7f020047;
    public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020048;
    public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020049;
    public static final int common_signin_btn_icon_disabled_light = 0x7f02004a;
    public static final int common_signin_btn_icon_focus_dark = 0x7f02004b;
    public static final int common_signin_btn_icon_focus_light = 0x7f02004c;
    public static final int common_signin_btn_icon_light = 0x7f02004d;
    public static final int common_signin_btn_icon_normal_dark = 0x7f02004e;
    public static final int common_signin_btn_icon_normal_light = 0x7f02004f;
    public static final int common_signin_btn_icon_pressed_dark = 0x7f020050;
    public static final int common_signin_btn_icon_pressed_light = 0x7f020051;
    public static final int common_signin_btn_text_dark = 0x7f020052;
    public static final int common_signin_btn_text_disabled_dark = 0x7f020053;
    public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020054;
    public static final int common_signin_btn_text_disabled_focus_light = 0x7f020055;
    public static final int common_signin_btn_text_disabled_light = 0x7f020056;
    public static final int common_signin_btn_text_focus_dark = 0x7f020057;
    public static final int common_signin_btn_text_focus_light = 0x7f020058;
    public static final int common_signin_btn_text_light = 0x7f020059;
    public static final int common_signin_btn_text_normal_dark = 0x7f02005a;
    public static final int common_signin_btn_text_normal_light = 0x7f02005b;
    public static final int common_signin_btn_text_pressed_dark = 0x7f02005c;
    public static final int common_signin_btn_text_pressed_light = 0x7f02005d;
    /**
     * fab is 0x7f02005f and fab_bg_mini is 0x7f020060; the carry into the next hex digit is still
     * a step of one, as the consecutive numbering requires.
     */
    public static final int drawer_shadow = 0x7f02005e;
    public static final int fab = 0x7f02005f;
    public static final int fab_bg_mini = 0x7f020060;
    public static final int head = 0x7f020061;
    public static final int ic_action_cancel = 0x7f020062;
    public static final int ic_action_new = 0x7f020063;
    public static final int ic_action_search = 0x7f020064;
    public static final int ic_add_white_24dp = 0x7f020065;
    /**
     * The eight ic_cast entries fill 0x7f020066 through 0x7f02006d. Inserting a name anywhere
     * above them while keeping the numbering consecutive would shift each of these values by one.
     */
    public static final int ic_cast_dark = 0x7f020066;
    public static final int ic_cast_disabled_light = 0x7f020067;
    public static final int ic_cast_light = 0x7f020068;
    public static final int ic_cast_off_light = 0x7f020069;
    public static final int ic_cast_on_0_light = 0x7f02006a;
    public static final int ic_cast_on_1_light = 0x7f02006b;
    public static final int ic_cast_on_2_light = 0x7f02006c;
    public static final int ic_cast_on_light = 0x7f02006d;
    /**
     * ic_launcher falls at index 110, so its value is 0x7f020000 + 110 = 0x7f02006e.
     */
    public static final int ic_launcher = 0x7f02006e;
    public static final int ic_media_pause = 0x7f02006f;
    public static final int ic_media_play = 0x7f020070;
    public static final int ic_media_route_disabled_mono_dark = 0x7f020071;
    public static final int ic_media_route_off_mono_dark = 0x7f020072;
    public static final int ic_media_route_on_0_mono_dark = 0x7f020073;
    public static final int ic_media_route_on_1_mono_dark = 0x7f020074;
    public static final int ic_media_route_on_2_mono_dark = 0x7f020075;
    public static final int ic_media_route_on_mono_dark = 0x7f020076;
    public static final int ic_pause_dark = 0x7f020077;
    public static final int ic_pause_light = 0x7f020078;
    public static final int ic_play_dark = 0x7f020079;
    public static final int ic_play_light = 0x7f02007a;
    /**
     * The four ic_plusone entries occupy 0x7f02007b to 0x7f02007e in alphabetical order of their
     * middle word: medium, small, standard, tall.
     */
    public static final int ic_plusone_medium_off_client = 0x7f02007b;
    public static final int ic_plusone_small_off_client = 0x7f02007c;
    public static final int ic_plusone_standard_off_client = 0x7f02007d;
    public static final int ic_plusone_tall_off_client = 0x7f02007e;
    public static final int ic_setting_dark = 0x7f02007f;
    public static final int ic_setting_light = 0x7f020080;
    /**
     * Each lang entry pairs a number with de or en. Because de sorts before en, the en value in
     * each pair is the de value plus one, for example lang_5_de at 0x7f020085 and lang_5_en at
     * 0x7f020086.
     */
    public static final int lang_1_de = 0x7f020081;
    public static final int lang_1_en = 0x7f020082;
    public static final int lang_2_de = 0x7f020083;
    public static final int lang_2_en = 0x7f020084;
    public static final int lang_5_de = 0x7f020085;
    public static final int lang_5_en = 0x7f020086;
    public static final int light = 0x7f020087;
    public static final int light_ripple = 0x7f020088;
    /**
     * The three loginbutton entries take 0x7f020089, 0x7f02008a and 0x7f02008b; the bare name
     * sorts first because it is a prefix of the other two.
     */
    public static final int loginbutton = 0x7f020089;
    public static final int loginbutton_notpressed = 0x7f02008a;
    public static final int loginbutton_pressed = 0x7f02008b;
    public static final int mask = 0x7f02008c;
    public static final int menu = 0x7f02008d;
    /**
     * The eleven mr_ entries run from 0x7f02008e to 0x7f020098 without a gap.
     */
    public static final int mr_ic_audio_vol = 0x7f02008e;
    public static final int mr_ic_media_route_connecting_mono_dark = 0x7f02008f;
    public static final int mr_ic_media_route_connecting_mono_light = 0x7f020090;
    public static final int mr_ic_media_route_mono_dark = 0x7f020091;
    public static final int mr_ic_media_route_mono_light = 0x7f020092;
    public static final int mr_ic_pause_dark = 0x7f020093;
    public static final int mr_ic_pause_light = 0x7f020094;
    public static final int mr_ic_play_dark = 0x7f020095;
    public static final int mr_ic_play_light = 0x7f020096;
    public static final int mr_ic_settings_dark = 0x7f020097;
    public static final int mr_ic_settings_light = 0x7f020098;
    public static final int powered_by_google_dark = 0x7f020099;
    public static final int powered_by_google_light = 0x7f02009a;
    /**
     * ripple sorts before ripple_oval because it is a prefix of it, giving 0x7f02009b and
     * 0x7f02009c.
     */
    public static final int ripple = 0x7f02009b;
    public static final int ripple_oval = 0x7f02009c;
    public static final int scrollbar_thumb = 0x7f02009d;
    public static final int settingsitem = 0x7f02009e;
    /**
     * toasterror and toastsuccess take 0x7f02009f and 0x7f0200a0; the low byte rolls over from
     * 0x9f to 0xa0, which is still a step of one.
     */
    public static final int toasterror = 0x7f02009f;
    public static final int toastsuccess = 0x7f0200a0;
    /**
     * unknown is the last name in alphabetical order, at index 161, with the value 0x7f0200a1.
     */
    public static final int unknown = 0x7f0200a1;
    /**
     * Placed after the alphabetical run rather than between mr_ic_settings_light and
     * powered_by_google_dark, where its name would sort. It takes the next value, 0x7f0200a2, so
     * the values stay consecutive and every earlier value is unchanged.
     */
    public static final int notification_template_icon_bg = 0x7f0200a2;
}
