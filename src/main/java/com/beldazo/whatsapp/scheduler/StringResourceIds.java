/*
 * Declares a fixed table of named int constants and nothing else. As static final ints with
 * constant initializers, each value is inlined at compile time into every class that uses it, so
 * an edited value reaches those classes only when they are recompiled.
 */
package com.beldazo.whatsapp.scheduler;

public final class StringResourceIds {
   /**
    * Values do not follow declaration order: abc_action_bar_home_description is 2131165184 but the
    * next constant is 2131165377, so never derive one constant from another by arithmetic.
    */
   public static final int abc_action_bar_home_description = 2131165184;
   public static final int abc_action_bar_home_description_format = 2131165377;
   public static final int abc_action_bar_home_subtitle_description_format = 2131165378;
   public static final int abc_action_bar_up_description = 2131165185;
   public static final int abc_action_menu_overflow_description = 2131165186;
   public static final int abc_action_mode_done = 2131165187;
   public static final int abc_activity_chooser_view_see_all = 2131165188;
   public static final int abc_activitychooserview_choose_application = 2131165189;
   public static final int abc_search_hint = 2131165379;
   public static final int abc_searchview_description_clear = 2131165190;
   public static final int abc_searchview_description_query = 2131165191;
   public static final int abc_searchview_description_search = 2131165192;
   public static final int abc_searchview_description_submit = 2131165193;
   public static final int abc_searchview_description_voice = 2131165194;
   public static final int abc_shareactionprovider_share_with = 2131165195;
   public static final int abc_shareactionprovider_share_with_application = 2131165196;
   public static final int abc_toolbar_collapse_description = 2131165380;
   public static final int about = 2131165301;
   public static final int about_app = 2131165302;
   public static final int about_contact = 2131165303;
   public static final int about_maillang = 2131165304;
   public static final int about_moreapps = 2131165305;
   public static final int about_rate = 2131165306;
   public static final int about_socialnetworks = 2131165307;
   public static final int about_translate = 2131165308;
   public static final int about_version = 2131165309;
   public static final int accept = 2131165381;
   public static final int active = 2131165235;
   public static final int aew_adblocker_founded = 2131165310;
   public static final int aew_dialog_ok = 2131165311;
   public static final int apineeded = 2131165382;
   public static final int app_name = 2131165312;
   public static final int askactive_retry = 2131165313;
   public static final int askactive_success = 2131165314;
   public static final int auth_google_play_services_client_facebook_display_name = 2131165383;
   public static final int auth_google_play_services_client_google_display_name = 2131165384;
   public static final int blank = 2131165385;
   public static final int cast_notification_connected_message = 2131165386;
   public static final int cast_notification_connecting_message = 2131165387;
   public static final int cast_notification_disconnect = 2131165388;
   public static final int checkgcm = 2131165236;
   public static final int checkmessengers = 2131165237;
   public static final int checkroot = 2131165238;
   public static final int common_android_wear_notification_needs_update_text = 2131165197;
   public static final int common_android_wear_update_text = 2131165198;
   public static final int common_android_wear_update_title = 2131165199;
   public static final int common_google_play_services_api_unavailable_text = 2131165200;
   public static final int common_google_play_services_enable_button = 2131165201;
   public static final int common_google_play_services_enable_text = 2131165202;
   public static final int common_google_play_services_enable_title = 2131165203;
   public static final int common_google_play_services_error_notification_requested_by_msg = 2131165204;
   public static final int common_google_play_services_install_button = 2131165205;
   public static final int common_google_play_services_install_text_phone = 2131165206;
   public static final int common_google_play_services_install_text_tablet = 2131165207;
   public static final int common_google_play_services_install_title = 2131165208;
   public static final int common_google_play_services_invalid_account_text = 2131165209;
   public static final int common_google_play_services_invalid_account_title = 2131165210;
   public static final int common_google_play_services_needs_enabling_title = 2131165211;
   public static final int common_google_play_services_network_error_text = 2131165212;
   public static final int common_google_play_services_network_error_title = 2131165213;
   public static final int common_google_play_services_notification_needs_update_title = 2131165214;
   public static final int common_google_play_services_notification_ticker = 2131165215;
   public static final int common_google_play_services_sign_in_failed_text = 2131165216;
   public static final int common_google_play_services_sign_in_failed_title = 2131165217;
   public static final int common_google_play_services_unknown_issue = 2131165218;
   public static final int common_google_play_services_unsupported_text = 2131165219;
   public static final int common_google_play_services_unsupported_title = 2131165220;
   public static final int common_google_play_services_update_button = 2131165221;
   public static final int common_google_play_services_update_text = 2131165222;
   public static final int common_google_play_services_update_title = 2131165223;
   public static final int common_google_play_services_updating_text = 2131165224;
   public static final int common_google_play_services_updating_title = 2131165225;
   public static final int common_open_on_phone = 2131165226;
   public static final int common_signin_button_text = 2131165227;
   public static final int common_signin_button_text_long = 2131165228;
   public static final int complete = 2131165239;
   public static final int create_calendar_message = 2131165389;
   public static final int create_calendar_title = 2131165390;
   public static final int decline = 2131165391;
   public static final int di = 2131165240;
   public static final int don = 2131165241;
   public static final int done = 2131165242;
   public static final int erase = 2131165243;
   public static final int erasedrule = 2131165244;
   public static final int err_premautomate = 2131165315;
   public static final int fr = 2131165245;
   public static final int freq_steps = 2131165246;
   public static final int from = 2131165247;
   public static final int googleacc_needed = 2131165248;
   public static final int hello_world = 2131165316;
   public static final int help = 2131165317;
   public static final int help_text = 2131165392;
   public static final int his_shortcut = 2131165249;
   public static final int history = 2131165250;
   public static final int inactive = 2131165251;
   public static final int invalidliz = 2131165318;
   public static final int lang = 2131165319;
   public static final int line = 2131165393;
   public static final int loading = 2131165394;
   public static final int login = 2131165252;
   public static final int login_info = 2131165253;
   public static final int login_pleasewait = 2131165254;
   public static final int max_exec = 2131165320;
   public static final int menu_settings = 2131165255;
   public static final int menu_shortinstruction = 2131165256;
   public static final int mi = 2131165257;
   public static final int mms_notsupported = 2131165321;
   public static final int mo = 2131165258;
   public static final int mr_media_route_button_content_description = 2131165229;
   public static final int mr_media_route_chooser_searching = 2131165230;
   public static final int mr_media_route_chooser_title = 2131165231;
   public static final int mr_media_route_controller_disconnect = 2131165232;
   public static final int mr_media_route_controller_pause = 2131165395;
   public static final int mr_media_route_controller_play = 2131165396;
   public static final int mr_media_route_controller_settings_description = 2131165397;
   public static final int mr_media_route_controller_stop = 2131165398;
   public static final int mr_system_route_name = 2131165233;
   public static final int mr_user_route_category_name = 2131165234;
   public static final int ownad = 2131165322;
   public static final int pleasewait = 2131165259;
   public static final int points = 2131165260;
   public static final int points_fb = 2131165323;
   public static final int points_info = 2131165324;
   public static final int points_prem = 2131165261;
   public static final int points_tapjoy = 2131165325;
   public static final int points_twitter = 2131165326;
   public static final int prem_tworules = 2131165327;
   public static final int premfeature = 2131165328;
   public static final int premupd = 2131165329;
   public static final int registergcm = 2131165262;
   public static final int removelink = 2131165330;
   public static final int replacements = 2131165263;
   /**
    * replacements_0 through replacements_19 are consecutive in text order, so their values rise
    * through 0, 1, 10 to 19, then 2 to 9: replacements_0 plus 2 equals replacements_10, not
    * replacements_2, so look each up by name.
    */
   public static final int replacements_0 = 2131165331;
   public static final int replacements_1 = 2131165332;
   public static final int replacements_10 = 2131165333;
   public static final int replacements_11 = 2131165334;
   public static final int replacements_12 = 2131165335;
   public static final int replacements_13 = 2131165336;
   public static final int replacements_14 = 2131165337;
   public static final int replacements_15 = 2131165338;
   public static final int replacements_16 = 2131165339;
   public static final int replacements_17 = 2131165340;
   public static final int replacements_18 = 2131165341;
   public static final int replacements_19 = 2131165342;
   public static final int replacements_2 = 2131165343;
   public static final int replacements_3 = 2131165344;
   public static final int replacements_4 = 2131165345;
   public static final int replacements_5 = 2131165346;
   public static final int replacements_6 = 2131165347;
   public static final int replacements_7 = 2131165348;
   public static final int replacements_8 = 2131165349;
   public static final int replacements_9 = 2131165350;
   public static final int replacements_info = 2131165351;
   public static final int rootneeded = 2131165264;
   public static final int rule = 2131165265;
   public static final int rule_add = 2131165266;
   public static final int rule_date = 2131165267;
   public static final int rule_err_image = 2131165268;
   public static final int rule_err_msg = 2131165269;
   public static final int rule_err_name = 2131165270;
   public static final int rule_err_nomessengers = 2131165352;
   public static final int rule_err_noreceiver = 2131165271;
   public static final int rule_err_onlydate = 2131165272;
   public static final int rule_err_onlytime = 2131165273;
   public static final int rule_err_onlyweekday = 2131165274;
   public static final int rule_err_sound = 2131165353;
   public static final int rule_freq = 2131165275;
   /**
    * The rule_freq_ values are consecutive in alphabetical order, annually through weekly, so
    * rule_freq_annually plus 5 is rule_freq_once rather than any frequency ranking.
    */
   public static final int rule_freq_annually = 2131165354;
   public static final int rule_freq_daily = 2131165355;
   public static final int rule_freq_everymin = 2131165356;
   public static final int rule_freq_hourly = 2131165357;
   public static final int rule_freq_monthly = 2131165358;
   public static final int rule_freq_once = 2131165359;
   public static final int rule_freq_weekly = 2131165360;
   public static final int rule_msg = 2131165276;
   public static final int rule_name = 2131165277;
   public static final int rule_specific_date = 2131165278;
   public static final int rule_specific_time = 2131165279;
   public static final int rule_specific_weekday = 2131165280;
   public static final int rule_time = 2131165281;
   public static final int rule_type = 2131165282;
   public static final int rule_type_image = 2131165283;
   public static final int rule_type_sound = 2131165361;
   public static final int rule_type_text = 2131165284;
   public static final int rule_wacontacts = 2131165285;
   public static final int rules = 2131165286;
   public static final int sa = 2131165287;
   public static final int search = 2131165288;
   public static final int selectall = 2131165289;
   public static final int sendmessagefailed = 2131165399;
   public static final int sendtolastchats = 2131165290;
   public static final int sentad = 2131165291;
   public static final int share = 2131165292;
   public static final int sms = 2131165400;
   public static final int so = 2131165293;
   public static final int sound_viber_notsupported = 2131165362;
   public static final int status_bar_notification_info_overflow = 2131165401;
   public static final int store_picture_message = 2131165402;
   public static final int store_picture_title = 2131165403;
   public static final int tellfriends = 2131165363;
   public static final int tellfriends_msg = 2131165364;
   public static final int tellfriends_rl = 2131165365;
   public static final int timerange = 2131165294;
   public static final int times_per_exec = 2131165366;
   public static final int title_activity_add_rule = 2131165367;
   public static final int title_activity_aew = 2131165368;
   public static final int title_activity_main = 2131165369;
   public static final int title_activity_msg = 2131165370;
   public static final int to = 2131165295;
   public static final int tomorrow = 2131165296;
   public static final int tut = 2131165371;
   public static final int tutskip = 2131165372;
   public static final int tutswipe = 2131165373;
   public static final int unendlich = 2131165374;
   public static final int unselectall = 2131165297;
   public static final int verify_failed = 2131165298;
   public static final int viber = 2131165404;
   public static final int wallet_buy_button_place_holder = 2131165376;
   public static final int wantrate = 2131165299;
   public static final int wantrate_prem = 2131165375;
   public static final int whatsapp = 2131165405;
   public static final int whatsappneeded = 2131165300;
}
