/*
 * Four integer constants whose names repeat Layouts entries but whose values differ.
 */
package com.beldazo.whatsapp.scheduler;

public final class Xmls
{
    public static final int activity_add_rule = 0x7f100000;
    public static final int activity_aew = 0x7f100001;
    public static final int activity_main = 0x7f100002;
    public static final int activity_msg = 0x7f100003;
}
