/*
 * Chat kinds; fromOrdinal maps a stored ordinal back to its constant.
 */
package com.beldazo.messengerapi.api.types;

public enum ChatType {
    NORMAL,GROUP,BROADCAST;

    public static ChatType fromOrdinal(int ordinal)
    {
        return ChatType.values()[ordinal];
    }
}
