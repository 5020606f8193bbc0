/*
 * Seven integer constants named for rule repeat intervals; values run from 0x7f080000 (annually)
 * to 0x7f080006 (weekly) in alphabetical order, so their size does not rank the intervals.
 */
package com.beldazo.whatsapp.scheduler;

public final class RuleFrequencies
{
    public static final int rule_freq_annually = 0x7f080000;
    public static final int rule_freq_daily = 0x7f080001;
    public static final int rule_freq_everymin = 0x7f080002;
    public static final int rule_freq_hourly = 0x7f080003;
    public static final int rule_freq_monthly = 0x7f080004;
    public static final int rule_freq_once = 0x7f080005;
    public static final int rule_freq_weekly = 0x7f080006;
}
