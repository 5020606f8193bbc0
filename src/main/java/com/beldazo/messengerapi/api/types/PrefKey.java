package com.beldazo.messengerapi.api.types;

/**
 * Keys of the values the client keeps in its preferences file.
 */
public enum PrefKey {

    /**
     * The strings are the stored keys, so renaming one loses the value saved under it.
     */
    SECRET("secret"),
    SECRET_REQUEST_ID("secret_request_id"),
    WAITING_FOR_SECRET("waiting_for_secret"),
    LAST_BROADCAST_ID("last_broadcast_id"),
    SETUP("setup"),
    ENABLED("enabled");

    private String key;
    private PrefKey(String key)
    {
        this.key = key;
    }

    public String getKey()
    {
        return key;
    }
}
