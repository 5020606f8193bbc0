/*
 * Message kinds; fromOrdinal indexes values(), so an out-of-range ordinal throws
 * ArrayIndexOutOfBoundsException.
 */
package com.beldazo.messengerapi.api.types;

public enum MessageType {
    TEXT,IMAGE,AUDIO,VOICEMEMO,VIDEO,LOCATION,CONTACT,UNKNOWN;

    public static MessageType fromOrdinal(int ordinal)
    {
        return MessageType.values()[ordinal];
    }
}
