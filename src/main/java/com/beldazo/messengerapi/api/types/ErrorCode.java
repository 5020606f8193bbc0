/*
 * Error reasons, addressed by ordinal through fromOrdinal, so reordering or inserting constants
 * changes what each stored or sent number means.
 */
package com.beldazo.messengerapi.api.types;

public enum ErrorCode
{
    DENIED,
    RESTRICTED,
    MESSENGER_SETUP_NEEDED,
    MESSENGER_NOT_INSTALLED,
    MORE_THAN_ONE_MESSENGER_PASSED,
    UNSUPPORTED_MEDIA_TYPE,
    FILE_NOT_FOUND,
    UNKNOWN_CONTACT,
    INVALID_IDMESSENGER_FORMAT,
    SPAM_PROTECTION,
    MISSING_MESSAGE_DATA,
    SERVICE_INACTIVE;

    public static ErrorCode fromOrdinal(int ordinal)
    {
        return ErrorCode.values()[ordinal];
    }
}
