/*
 * Builds a debug string of an intent and its extras; log has an empty body and does nothing.
 */
package com.beldazo.messengerapi.api.util;

import android.content.Intent;

public class IntentDumper {

    public static void log(String format, Object... args)
    {
    }

    public static String dumpIntent(Intent intent)
    {
        String result = "";

        // Expects extras to be present and each value to be non-null; each extra adds a line of
        // key, value and class name.
        result += "extras amount: " + intent.getExtras().size() + " ";

        for(String key : intent.getExtras().keySet())
        {
            Object obj = intent.getExtras().get(key);
            result += String.format("\n%s %s (%s)", key, obj.toString(), obj.getClass().getName());
        }

        return intent.toString() + result;
    }
}
