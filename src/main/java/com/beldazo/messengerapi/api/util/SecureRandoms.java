/*
 * Lazily creates one shared SHA1PRNG SecureRandom and draws doubles and bounded longs from it.
 */
package com.beldazo.messengerapi.api.util;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SecureRandoms {

    private static SecureRandom random = null;

    public static SecureRandom getInstance()
    {
        try {
            if(random == null)
            {
                // If SHA1PRNG is missing, random stays null and getInstance returns null.
                random = SecureRandom.getInstance("SHA1PRNG");
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return random;
    }

    public static double nextRandomDouble()
    {
        return getInstance().nextDouble();
    }

    /**
     * Result lies in [low, high): nextDouble is in [0,1), is scaled by the span and truncated,
     * e.g. low 10, high 20 and a draw of 0.57 give 15.
     */
    public static long randomLong(long low, long high)
    {
        double result = nextRandomDouble() * (high - low);

        return low + (long)result;
    }
}
