/*
 * Six integer identifier constants with upper half 0x7f0d; abc_max_action_buttons is listed third
 * but holds the lowest value, 0x7f0d0000.
 */
package com.beldazo.whatsapp.scheduler;

public final class Integers
{
    public static final int abc_config_activityDefaultDur = 0x7f0d0001;
    public static final int abc_config_activityShortDur = 0x7f0d0002;
    public static final int abc_max_action_buttons = 0x7f0d0000;
    public static final int cancel_button_image_alpha = 0x7f0d0003;
    public static final int google_play_services_version = 0x7f0d0004;
    public static final int status_bar_notification_info_maxnum = 0x7f0d0005;
}
