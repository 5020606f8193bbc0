/*
 * Maps names to integer identifiers, each a public static final int whose upper half is 0x7f03.
 * Unlike Ids, the listing is both alphabetical and numerically consecutive: every entry is one
 * greater than the line above, from abc_action_bar_title_item at 0x7f030000 to textcard at
 * 0x7f030049. The class has no methods or state, and callers read its fields by class name. Since
 * each field is a compile-time constant, javac inlines it into those callers, so a changed value
 * only reaches them once they are recompiled.
 */
package com.beldazo.whatsapp.scheduler;

/**
 * Final, with only static fields, so values are read as Layouts.name and no instance is involved.
 */
public final class Layouts
{
    /**
     * The abc_ entries take the first 25 values, 0x7f030000 through 0x7f030018, matching their
     * place at the head of the alphabetical order.
     */
    public static final int abc_action_bar_title_item = 0x7f030000;
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout = 0x7f030003;
    public static final int abc_action_menu_layout = 0x7f030004;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material = 0x7f030006;
    public static final int abc_activity_chooser_view = 0x7f030007;
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;
    public static final int abc_alert_dialog_material = 0x7f030009;
    public static final int abc_dialog_title_material = 0x7f03000a;
    public static final int abc_expanded_menu_layout = 0x7f03000b;
    public static final int abc_list_menu_item_checkbox = 0x7f03000c;
    public static final int abc_list_menu_item_icon = 0x7f03000d;
    public static final int abc_list_menu_item_layout = 0x7f03000e;
    public static final int abc_list_menu_item_radio = 0x7f03000f;
    public static final int abc_popup_menu_item_layout = 0x7f030010;
    public static final int abc_screen_content_include = 0x7f030011;
    public static final int abc_screen_simple = 0x7f030012;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030013;
    public static final int abc_screen_toolbar = 0x7f030014;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030015;
    public static final int abc_search_view = 0x7f030016;
    public static final int abc_select_dialog_material = 0x7f030017;
    public static final int abc_simple_dropdown_hint = 0x7f030018;
    /**
     * act_addrule (0x7f030019) and activity_add_rule (0x7f03001d) are separate constants four
     * apart, as are act_main (0x7f03001a) and activity_main (0x7f030021); the similar names do not
     * make them interchangeable.
     */
    public static final int act_addrule = 0x7f030019;
    public static final int act_main = 0x7f03001a;
    public static final int act_shortcut = 0x7f03001b;
    public static final int act_webview = 0x7f03001c;
    public static final int activity_add_rule = 0x7f03001d;
    public static final int activity_aew = 0x7f03001e;
    public static final int activity_basic = 0x7f03001f;
    public static final int activity_loading = 0x7f030020;
    public static final int activity_main = 0x7f030021;
    public static final int activity_msg = 0x7f030022;
    public static final int activity_tut = 0x7f030023;
    /**
     * Layouts.addrule_contacts is 0x7f030024 while Ids.addrule_contacts is 0x7f0f008c; because the
     * same simple name exists in both classes, importing both statically leaves the bare name
     * ambiguous, and the class prefix is what picks the value.
     */
    public static final int addrule_contacts = 0x7f030024;
    public static final int addrule_freq = 0x7f030025;
    public static final int addrule_namemsg = 0x7f030026;
    public static final int addrule_time = 0x7f030027;
    public static final int addshort_msg = 0x7f030028;
    public static final int addshort_tolastconversations = 0x7f030029;
    public static final int card_rule = 0x7f03002a;
    public static final int contact_menu = 0x7f03002b;
    public static final int contact_row = 0x7f03002c;
    public static final int fragabout = 0x7f03002d;
    public static final int freq_amount = 0x7f03002e;
    public static final int header = 0x7f03002f;
    public static final int history = 0x7f030030;
    public static final int history_entry = 0x7f030031;
    public static final int listitem = 0x7f030032;
    public static final int lv_item_msg = 0x7f030033;
    public static final int mr_media_route_chooser_dialog = 0x7f030034;
    public static final int mr_media_route_controller_material_dialog_b = 0x7f030035;
    public static final int mr_media_route_list_item = 0x7f030036;
    public static final int notification_media_action = 0x7f030037;
    public static final int notification_media_cancel_action = 0x7f030038;
    public static final int notification_template_big_media = 0x7f030039;
    public static final int notification_template_big_media_narrow = 0x7f03003a;
    public static final int notification_template_lines = 0x7f03003b;
    public static final int notification_template_media = 0x7f03003c;
    public static final int notification_template_part_chronometer = 0x7f03003d;
    public static final int notification_template_part_time = 0x7f03003e;
    public static final int points = 0x7f03003f;
    public static final int rules = 0x7f030040;
    public static final int rules_header = 0x7f030041;
    public static final int select_dialog_item_material = 0x7f030042;
    public static final int select_dialog_multichoice_material = 0x7f030043;
    public static final int select_dialog_singlechoice_material = 0x7f030044;
    public static final int sendtimesseeker = 0x7f030045;
    public static final int specificdatetime_row = 0x7f030046;
    public static final int specificweekday_row = 0x7f030047;
    public static final int support_simple_spinner_dropdown_item = 0x7f030048;
    /**
     * textcard at 0x7f030049 is the highest value here, 73 above the first entry, since 0x49 is
     * 73.
     */
    public static final int textcard = 0x7f030049;
}
