/*
 * Returns the lowercase hex SHA-256 of a string.
 */
package com.beldazo.messengerapi.api.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hashing {

    public static String sha256Hex(String input){
        MessageDigest md;

        // Stays null, and is returned as null, when SHA-256 is unavailable.
        String result = null;

        try {
            md = MessageDigest.getInstance("SHA-256");
            // getBytes() uses the platform default charset, so non-ASCII input hashes under that
            // encoding.
            md.update(input.getBytes());

            byte byteData[] = md.digest();

            result = Hex.toHex(byteData);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return result;
    }
}
