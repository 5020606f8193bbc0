/*
 * Bit-mask helpers that validate combined flag values.
 */
package com.beldazo.messengerapi.api.util;

public class BitFlags
{
    /**
     * A zero flag never counts as included; otherwise every bit of flag must be set, e.g. cluster
     * 5 includes 1 and 4 but not 3.
     */
    public static boolean includesFlag(int flagCluster, int flag)
    {
        return flag != 0 && ((flagCluster & flag) == flag);
    }

    /**
     * False only when a listed flag is present alongside any other bit, e.g. cluster 3 with flags
     * {1} is false, while 1 or 2 is true.
     */
    public static boolean isAtMostOneFlagSet(int flagCluster, int[] flagValues)
    {
        boolean result = true;

        for(int i=0;i<flagValues.length && result;i++)
        {
            int currentFlag = flagValues[i];

            if(includesFlag(flagCluster, currentFlag))
            {
                // further bits besides this flag are set
                if((currentFlag^flagCluster) != 0)
                {
                    result = false;
                }
            }
        }

        return result;
    }
}
