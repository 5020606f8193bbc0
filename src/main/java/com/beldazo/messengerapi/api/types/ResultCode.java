/*
 * Response outcome; fromOrdinal maps 0 to SUCCESS and 1 to ERROR.
 */
package com.beldazo.messengerapi.api.types;

public enum ResultCode {
    SUCCESS, ERROR;

    public static ResultCode fromOrdinal(int ordinal)
    {
        return ResultCode.values()[ordinal];
    }
}
