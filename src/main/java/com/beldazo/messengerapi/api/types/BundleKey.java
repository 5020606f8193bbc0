package com.beldazo.messengerapi.api.types;

/**
 * Names of the extras in API broadcasts; client and host use the same enum, so both read the
 * same names.
 */
public enum BundleKey {

    /**
     * The strings are the wire names, so renaming one breaks the exchange with an API app built
     * with the old name. The enum names can change freely.
     */
    ACTION("action"),
    BROADCASTID("broadcastid"),
    RESPONSE_TYPE("response_type"),
    PKG("pkg"),
    CHECK_HASH("check_hash"),
    REQUEST_ACTION_ID("request_action_id"),
    SECRET("secret"),
    ERROR_CODE("error_code"),
    MESSENGER("messenger"),
    ID_MESSENGER("id_messenger"),
    MESSAGE("message"),
    MESSAGES("messages"),
    CONVERSATIONOPENED("conversationopened"),
    RECT("rect"),
    NAME("name"),
    PKG2("pkg2"),
    CLASS("class"),
    CONTACTS("contacts"),
    LOCATION("location");

    private String key;
    private BundleKey(String key)
    {
        this.key = key;
    }

    public String getKey()
    {
        return key;
    }
}
