/*
 * Converts bytes to lowercase hex, two characters per byte.
 */
package com.beldazo.messengerapi.api.util;

public class Hex {
    public static String toHex(byte[] in)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0, n = in.length; i < n; i++)
        {
            // Masking with 0xFF treats the byte as unsigned, so -1 becomes ff; the loop then pads
            // 0x0a to 0a.
            String hex = Integer.toHexString(in[i] & 0xFF);
            while (hex.length() < 2)
            {
                hex = "0" + hex;
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
