/*
 * Supported messengers, each carrying a bit flag. A static block caches every flag in declaration
 * order so BitFlags can validate a combined value, and fromFlag maps a single flag back to its
 * constant.
 */
package com.beldazo.messengerapi.api.types;

import com.beldazo.messengerapi.api.util.BitFlags;

public enum Messenger {

    WHATSAPP(1),;

    private int flag;
    private Messenger(int flag)
    {
        this.flag = flag;
    }

    public int getFlag()
    {
        return flag;
    }

    public static Messenger fromOrdinal(int ordinal)
    {
        return Messenger.values()[ordinal];
    }

    /**
     * Index-aligned with values(); getFlags hands out this same array, so callers must not modify
     * it.
     */
    static int[] flagValues;

    static {
        Messenger[] messengers = Messenger.values();

        flagValues = new int[messengers.length];

        for(int i=0;i<messengers.length;i++)
        {
            flagValues[i] = messengers[i].getFlag();
        }
    }

    public static int[] getFlags()
    {
        return flagValues;
    }

    public static Messenger fromFlag(int flag)
    {
        // Throws when a known flag appears together with other bits; 0 or an unknown value passes
        // and yields null below.
        if(!BitFlags.isAtMostOneFlagSet(flag, Messenger.getFlags()))
        {
            throw new RuntimeException("More than one flag was set");
        }

        Messenger result = null;
        // Exact equality, so 1 returns WHATSAPP and any other value returns null.
        for(int i=0; i<Messenger.values().length && result==null;i++)
        {
            if(flag == Messenger.values()[i].getFlag())
            {
                result = Messenger.values()[i];
            }
        }

        return result;
    }
}
