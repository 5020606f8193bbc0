/*
 * Names the repeat intervals a rule can use, from once to yearly.
 */
package com.beldazo.whatsapp.scheduler;

public enum Frequency { ONCE, MINUTE, HOUR, DAY, WEEK, MONTH, YEAR };
