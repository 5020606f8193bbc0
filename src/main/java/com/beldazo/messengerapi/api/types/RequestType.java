/*
 * Request kinds exchanged by ordinal via fromOrdinal. The constants are lowerCamel, so name()
 * yields those exact strings, and reordering shifts every ordinal.
 */
package com.beldazo.messengerapi.api.types;

public enum RequestType {
    requestSecret,
    requestAccess,
    requestSendMessage,
    getContacts,
    getMessageCount,
    getLastMessages,
    getContactImage,
    syncContactImage,
    syncAllContactImages,
    informNewMessage,
    informConversationOpened,
    informEmojiButtonPressed,
    informAppComponentVisible;

    public static RequestType fromOrdinal(int ordinal)
    {
        return RequestType.values()[ordinal];
    }
}
