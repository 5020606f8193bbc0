/*
 * Maps names to integer identifiers: each public static final int holds a hexadecimal value whose
 * upper half is 0x7f0f and whose lower half differs from name to name. There are no methods and no
 * mutable state, so callers read the fields by class name, for example Ids.addrule_time. Each
 * field is a compile-time constant, so javac copies its value into every class that uses it, and a
 * changed value only takes effect in classes that are recompiled. Entries are listed
 * alphabetically by name, and that order does not follow their numeric order.
 */
package com.beldazo.whatsapp.scheduler;

/**
 * Declared final and given only static fields, so its members are reached through the class name
 * rather than through an instance.
 */
public final class Ids
{
    /**
     * The about_ entries follow name order but not value order: about_container is 0x7f0f00b9,
     * about_rate 0x7f0f00ba, about_translate 0x7f0f00bb and about_moreapps 0x7f0f00bc, so sorting
     * these lines by value gives a different sequence from the one shown.
     */
    public static final int about_container = 0x7f0f00b9;
    public static final int about_facebook = 0x7f0f00c0;
    public static final int about_gp = 0x7f0f00c2;
    public static final int about_moreapps = 0x7f0f00bc;
    public static final int about_rate = 0x7f0f00ba;
    public static final int about_support = 0x7f0f00bf;
    public static final int about_translate = 0x7f0f00bb;
    public static final int about_twitt = 0x7f0f00c1;
    public static final int about_vercode = 0x7f0f00be;
    public static final int about_vername = 0x7f0f00bd;
    public static final int action0 = 0x7f0f00e6;
    public static final int action_bar = 0x7f0f0068;
    /**
     * action_bar_activity_content holds 0x7f0f0000, the lowest value in this class; printed in
     * decimal it reads 2131689472 (0x7f000000 is 2130706432, plus 0x000f0000, which is 983040).
     */
    public static final int action_bar_activity_content = 0x7f0f0000;
    public static final int action_bar_container = 0x7f0f0067;
    public static final int action_bar_root = 0x7f0f0063;
    public static final int action_bar_spinner = 0x7f0f0001;
    public static final int action_bar_subtitle = 0x7f0f004c;
    public static final int action_bar_title = 0x7f0f004b;
    public static final int action_context_bar = 0x7f0f0069;
    public static final int action_divider = 0x7f0f00ea;
    public static final int action_menu_divider = 0x7f0f0002;
    public static final int action_menu_presenter = 0x7f0f0003;
    public static final int action_mode_bar = 0x7f0f0065;
    public static final int action_mode_bar_stub = 0x7f0f0064;
    public static final int action_mode_close_button = 0x7f0f004d;
    public static final int activity_chooser_view_content = 0x7f0f004e;
    public static final int adactivity_ad = 0x7f0f0081;
    public static final int addphone_phone_content = 0x7f0f0004;
    /**
     * The addrule names do not form one numeric block: addrule_dialog_content is 0x7f0f0005,
     * addrule_add is 0x7f0f0077, addrule itself is 0x7f0f0088 and the highest addrule_ value
     * reaches 0x7f0f00d6, so a range check on values cannot pick out this group.
     */
    public static final int addrule = 0x7f0f0088;
    public static final int addrule_add = 0x7f0f0077;
    public static final int addrule_addmsg = 0x7f0f009f;
    public static final int addrule_contacts = 0x7f0f008c;
    public static final int addrule_contacts_title = 0x7f0f008d;
    public static final int addrule_contactsgrid = 0x7f0f008e;
    public static final int addrule_container = 0x7f0f0078;
    public static final int addrule_daterow = 0x7f0f00a1;
    public static final int addrule_datetv = 0x7f0f00a2;
    public static final int addrule_delete_msg = 0x7f0f00ce;
    public static final int addrule_dialog_content = 0x7f0f0005;
    public static final int addrule_freq = 0x7f0f008f;
    public static final int addrule_freqrow = 0x7f0f0092;
    public static final int addrule_freqtv = 0x7f0f0093;
    public static final int addrule_img = 0x7f0f00d2;
    public static final int addrule_img_container = 0x7f0f00d1;
    public static final int addrule_maxexecrow = 0x7f0f009b;
    public static final int addrule_maxexectv = 0x7f0f009c;
    public static final int addrule_mms_notsupported = 0x7f0f00d5;
    /**
     * addrule_msg (0x7f0f00a6) and addrule_msg_ (0x7f0f00a5) differ only by the trailing
     * underscore; they are separate constants with separate values, so an added or dropped
     * underscore in a reference still compiles and quietly selects the other one.
     */
    public static final int addrule_msg = 0x7f0f00a6;
    public static final int addrule_msg_ = 0x7f0f00a5;
    public static final int addrule_msg_container = 0x7f0f00d0;
    public static final int addrule_name = 0x7f0f009e;
    public static final int addrule_namemsg = 0x7f0f009d;
    public static final int addrule_sound = 0x7f0f00d4;
    public static final int addrule_sound_container = 0x7f0f00d3;
    public static final int addrule_sound_viber_notsupported = 0x7f0f00d6;
    public static final int addrule_time = 0x7f0f00a0;
    public static final int addrule_timerow = 0x7f0f00a3;
    public static final int addrule_timesrow = 0x7f0f0090;
    public static final int addrule_timestv = 0x7f0f0091;
    public static final int addrule_timetv = 0x7f0f00a4;
    public static final int addrule_type = 0x7f0f00cf;
    public static final int addshort_add = 0x7f0f007e;
    public static final int addshort_container = 0x7f0f007f;
    /**
     * Within each addshort_messagers_ triple the values are consecutive but listed out of order:
     * in the _wa set the base entry is 0x7f0f00ad, _tv is 0x7f0f00ae and _cb is 0x7f0f00af, yet
     * _cb sorts ahead of _tv by name, and the _v and _sms sets follow the same pattern from
     * 0x7f0f00b0 to 0x7f0f00b5.
     */
    public static final int addshort_messagers_row = 0x7f0f00ac;
    public static final int addshort_messagers_sms = 0x7f0f00b3;
    public static final int addshort_messagers_sms_cb = 0x7f0f00b5;
    public static final int addshort_messagers_sms_tv = 0x7f0f00b4;
    public static final int addshort_messagers_v = 0x7f0f00b0;
    public static final int addshort_messagers_v_cb = 0x7f0f00b2;
    public static final int addshort_messagers_v_tv = 0x7f0f00b1;
    public static final int addshort_messagers_wa = 0x7f0f00ad;
    public static final int addshort_messagers_wa_cb = 0x7f0f00af;
    public static final int addshort_messagers_wa_tv = 0x7f0f00ae;
    public static final int addshort_timerange_row = 0x7f0f00aa;
    /**
     * Values of one prefix can be interleaved with another: addshort_tolastcon is 0x7f0f00a7, _row
     * 0x7f0f00a8 and _cb 0x7f0f00a9, then addshort_timerange_row takes 0x7f0f00aa before
     * addshort_tolastcon_et takes 0x7f0f00ab.
     */
    public static final int addshort_tolastcon = 0x7f0f00a7;
    public static final int addshort_tolastcon_cb = 0x7f0f00a9;
    public static final int addshort_tolastcon_et = 0x7f0f00ab;
    public static final int addshort_tolastcon_row = 0x7f0f00a8;
    public static final int adjust_height = 0x7f0f0023;
    public static final int adjust_width = 0x7f0f0024;
    public static final int alertTitle = 0x7f0f0058;
    /**
     * always (0x7f0f0028) and never (0x7f0f002b), like ifRoom, withText and collapseActionView
     * nearby, are plain int identifiers; their values are not single bits, so OR-ing two of them
     * yields a number unrelated to either name.
     */
    public static final int always = 0x7f0f0028;
    public static final int animationfactorseeker = 0x7f0f00fe;
    public static final int animationfactorseeker_factor = 0x7f0f00ff;
    public static final int art = 0x7f0f00dd;
    public static final int basic_ad = 0x7f0f0084;
    public static final int basic_ads = 0x7f0f0082;
    public static final int basic_content = 0x7f0f0083;
    public static final int beginning = 0x7f0f0020;
    public static final int book_now = 0x7f0f003e;
    public static final int buttonPanel = 0x7f0f005e;
    public static final int buttons = 0x7f0f00e3;
    public static final int buyButton = 0x7f0f003b;
    public static final int buy_now = 0x7f0f003f;
    public static final int buy_with = 0x7f0f0040;
    public static final int buy_with_google = 0x7f0f0041;
    public static final int cancel_action = 0x7f0f00e7;
    public static final int cast_notification_id = 0x7f0f0006;
    public static final int checkbox = 0x7f0f0060;
    public static final int chronometer = 0x7f0f00ed;
    public static final int classic = 0x7f0f0045;
    public static final int collapseActionView = 0x7f0f0029;
    public static final int contact_row_iv = 0x7f0f00b8;
    public static final int contentPanel = 0x7f0f0059;
    public static final int content_frame = 0x7f0f007a;
    public static final int core_msg_main = 0x7f0f008b;
    public static final int custom = 0x7f0f005d;
    public static final int customPanel = 0x7f0f005c;
    public static final int decor_content_parent = 0x7f0f0066;
    public static final int default_activity_button = 0x7f0f0051;
    public static final int default_control_frame = 0x7f0f00dc;
    public static final int dialog = 0x7f0f002d;
    public static final int disableHome = 0x7f0f0018;
    public static final int disconnect = 0x7f0f00e4;
    public static final int donate_with = 0x7f0f0042;
    public static final int donate_with_google = 0x7f0f0043;
    public static final int drawer_layout = 0x7f0f0079;
    public static final int dropdown = 0x7f0f002e;
    public static final int edit_query = 0x7f0f006a;
    public static final int end = 0x7f0f0021;
    public static final int end_padder = 0x7f0f00f2;
    public static final int expand_activities_button = 0x7f0f004f;
    public static final int expanded_menu = 0x7f0f005f;
    /**
     * The frag_ entries are both alphabetical and consecutive, running from frag_about at
     * 0x7f0f0007 to frag_rules at 0x7f0f000b, which makes them one of the few groups where file
     * order and value order agree.
     */
    public static final int frag_about = 0x7f0f0007;
    public static final int frag_history = 0x7f0f0008;
    public static final int frag_points = 0x7f0f0009;
    public static final int frag_replacements = 0x7f0f000a;
    public static final int frag_rules = 0x7f0f000b;
    public static final int freq_steps = 0x7f0f00c3;
    public static final int google_wallet_classic = 0x7f0f0046;
    public static final int google_wallet_grayscale = 0x7f0f0047;
    public static final int google_wallet_monochrome = 0x7f0f0048;
    public static final int grayscale = 0x7f0f0049;
    public static final int head = 0x7f0f00c5;
    public static final int help = 0x7f0f000c;
    public static final int history_erase = 0x7f0f00ca;
    public static final int history_timeline = 0x7f0f00c9;
    public static final int historycont = 0x7f0f00cb;
    public static final int holo_dark = 0x7f0f0035;
    public static final int holo_light = 0x7f0f0036;
    public static final int home = 0x7f0f000d;
    public static final int homeAsUp = 0x7f0f0019;
    public static final int hybrid = 0x7f0f0025;
    public static final int icon = 0x7f0f0053;
    public static final int ifRoom = 0x7f0f002a;
    public static final int image = 0x7f0f0050;
    public static final int info = 0x7f0f00f1;
    public static final int left_drawer = 0x7f0f007d;
    public static final int line1 = 0x7f0f00eb;
    public static final int line3 = 0x7f0f00ef;
    public static final int listMode = 0x7f0f0015;
    public static final int list_item = 0x7f0f0052;
    public static final int login = 0x7f0f007c;
    public static final int logo_only = 0x7f0f0044;
    public static final int lv_item_msg = 0x7f0f00cd;
    public static final int lv_position = 0x7f0f000e;
    public static final int maincontainer = 0x7f0f0086;
    public static final int marker = 0x7f0f00cc;
    public static final int match_parent = 0x7f0f003d;
    public static final int media_actions = 0x7f0f00e9;
    public static final int media_route_control_frame = 0x7f0f00db;
    public static final int media_route_list = 0x7f0f00d7;
    public static final int media_route_volume_layout = 0x7f0f00e1;
    public static final int media_route_volume_slider = 0x7f0f00e2;
    public static final int menu_shortinstruction = 0x7f0f0102;
    public static final int middle = 0x7f0f0022;
    public static final int monochrome = 0x7f0f004a;
    public static final int multiply = 0x7f0f0030;
    public static final int never = 0x7f0f002b;
    public static final int nextdate = 0x7f0f00c7;
    public static final int none = 0x7f0f001a;
    public static final int normal = 0x7f0f0016;
    public static final int nothing = 0x7f0f00b7;
    public static final int parentPanel = 0x7f0f0055;
    public static final int permeablyclickablerl_received_actiondown = 0x7f0f000f;
    public static final int play_pause = 0x7f0f00de;
    /**
     * Ids.points (0x7f0f00c6) is a different constant from Layouts.points (0x7f03003f); the same
     * holds for lv_item_msg and addrule_contacts, so the class qualifier decides which value a
     * reference gets.
     */
    public static final int points = 0x7f0f00c6;
    /**
     * Each points_ entry and its _card partner have adjacent values, for example points_prem at
     * 0x7f0f00f4 and points_prem_card at 0x7f0f00f5.
     */
    public static final int points_factor = 0x7f0f00f8;
    public static final int points_fb = 0x7f0f00f9;
    public static final int points_fb_card = 0x7f0f00fa;
    public static final int points_info = 0x7f0f00f3;
    public static final int points_prem = 0x7f0f00f4;
    public static final int points_prem_card = 0x7f0f00f5;
    public static final int points_tapjoy = 0x7f0f00f6;
    public static final int points_tapjoy_card = 0x7f0f00f7;
    public static final int points_twitter = 0x7f0f00fb;
    public static final int points_twitter_card = 0x7f0f00fc;
    public static final int production = 0x7f0f0037;
    public static final int progress_circular = 0x7f0f0010;
    public static final int progress_horizontal = 0x7f0f0011;
    public static final int radio = 0x7f0f0062;
    public static final int regelcontainer = 0x7f0f0087;
    public static final int removelink = 0x7f0f0089;
    /**
     * removespecifictime_SPACER keeps its upper-case suffix, and because Java names are
     * case-sensitive a reference must spell it exactly; its value 0x7f0f0100 sits just below
     * removespecifictime at 0x7f0f0101, and menu_shortinstruction at 0x7f0f0102 is the highest
     * value in the class.
     */
    public static final int removespecifictime = 0x7f0f0101;
    public static final int removespecifictime_SPACER = 0x7f0f0100;
    public static final int root = 0x7f0f0085;
    public static final int route_name = 0x7f0f00d9;
    /**
     * The rule_specific_ values climb from 0x7f0f0094 (timerow) through the date entries to
     * 0x7f0f009a (weekdaylistview), in time, date, weekday order, whereas the file lists date
     * before time.
     */
    public static final int rule_specific_datelistview = 0x7f0f0097;
    public static final int rule_specific_daterow = 0x7f0f0096;
    public static final int rule_specific_timelistview = 0x7f0f0095;
    public static final int rule_specific_timerow = 0x7f0f0094;
    public static final int rule_specific_weekdaycb = 0x7f0f0099;
    public static final int rule_specific_weekdaylistview = 0x7f0f009a;
    public static final int rule_specific_weekdayrow = 0x7f0f0098;
    public static final int rulename = 0x7f0f00b6;
    public static final int rulescont = 0x7f0f00fd;
    public static final int sandbox = 0x7f0f0038;
    public static final int satellite = 0x7f0f0026;
    public static final int screen = 0x7f0f0031;
    public static final int scrollView = 0x7f0f005a;
    /**
     * The search_ entries fill 0x7f0f006b to 0x7f0f0075 except 0x7f0f0073, which belongs to
     * submit_area, so a name prefix and a value range do not pick out quite the same set.
     */
    public static final int search_badge = 0x7f0f006c;
    public static final int search_bar = 0x7f0f006b;
    public static final int search_button = 0x7f0f006d;
    public static final int search_close_btn = 0x7f0f0072;
    public static final int search_edit_frame = 0x7f0f006e;
    public static final int search_go_btn = 0x7f0f0074;
    public static final int search_mag_icon = 0x7f0f006f;
    public static final int search_plate = 0x7f0f0070;
    public static final int search_src_text = 0x7f0f0071;
    public static final int search_voice_btn = 0x7f0f0075;
    public static final int select_dialog_listview = 0x7f0f0076;
    public static final int selectionDetails = 0x7f0f003c;
    public static final int settings = 0x7f0f00da;
    public static final int share = 0x7f0f008a;
    public static final int shortcut = 0x7f0f0061;
    public static final int shortinstructions = 0x7f0f0012;
    public static final int showCustom = 0x7f0f001b;
    public static final int showHome = 0x7f0f001c;
    public static final int showTitle = 0x7f0f001d;
    public static final int slide = 0x7f0f001f;
    public static final int split_action_bar = 0x7f0f0013;
    public static final int src_atop = 0x7f0f0032;
    public static final int src_in = 0x7f0f0033;
    public static final int src_over = 0x7f0f0034;
    public static final int status_bar_latest_event_content = 0x7f0f00e8;
    public static final int stop = 0x7f0f00e5;
    public static final int strict_sandbox = 0x7f0f0039;
    public static final int submit_area = 0x7f0f0073;
    public static final int subtitle = 0x7f0f00e0;
    public static final int tabMode = 0x7f0f0017;
    public static final int terrain = 0x7f0f0027;
    public static final int test = 0x7f0f003a;
    public static final int text = 0x7f0f00f0;
    public static final int text2 = 0x7f0f00ee;
    public static final int textSpacerNoButtons = 0x7f0f005b;
    public static final int text_wrapper = 0x7f0f00df;
    public static final int time = 0x7f0f00ec;
    public static final int title = 0x7f0f0054;
    public static final int title_bar = 0x7f0f00d8;
    public static final int title_template = 0x7f0f0057;
    public static final int toolbar = 0x7f0f007b;
    public static final int toolbar_row_second = 0x7f0f00c8;
    public static final int toolbar_rows = 0x7f0f00c4;
    public static final int topPanel = 0x7f0f0056;
    public static final int up = 0x7f0f0014;
    public static final int useLogo = 0x7f0f001e;
    public static final int webview = 0x7f0f0080;
    public static final int withText = 0x7f0f002c;
    /**
     * wrap_content comes last by name yet holds 0x7f0f002f, near the bottom of the numeric range,
     * which shows again that a line's position in this list gives no hint of its value.
     */
    public static final int wrap_content = 0x7f0f002f;
}
