/*
 * Parses each incoming API broadcast, updates stored preferences for the secret handshake and
 * access state, and dispatches verified broadcasts to overridable callbacks. Verification
 * recomputes BroadcastBuilder.computeCheckHash over the received extras with this app's package
 * name and stored secret, so the sender must hash with that same package name. Broadcasts that
 * pass neither the handshake test nor the hash test are dropped without any callback.
 */
package com.beldazo.messengerapi.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;

import com.beldazo.messengerapi.api.types.BundleKey;
import com.beldazo.messengerapi.api.types.Constants;
import com.beldazo.messengerapi.api.types.ErrorCode;
import com.beldazo.messengerapi.api.types.Messenger;
import com.beldazo.messengerapi.api.types.PrefKey;
import com.beldazo.messengerapi.api.types.RequestType;
import com.beldazo.messengerapi.api.types.ResultCode;
import com.beldazo.messengerapi.api.util.IntentDumper;

/**
 * Receiver for API broadcasts. The secret handshake is handled here; signed inform events go to
 * their callbacks, other signed results to onRequestResult.
 */
public abstract class MessengerReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        // An intent without extras is ignored, since handleIntent reads the extras without a null
        // check.
        if (intent.getExtras() != null) {
            handleIntent(intent);
        }
    }

    public void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // The -1 defaults mark absent fields; generated broadcast ids are always positive, so they
        // never clash with -1.
        int requestActionId = extras.getInt(BundleKey.REQUEST_ACTION_ID.getKey(), -1);
        int action = extras.getInt(BundleKey.ACTION.getKey(), -1);
        long broadcastId = extras.getLong(BundleKey.BROADCASTID.getKey(), -1);
        String checkhash = extras.getString(BundleKey.CHECK_HASH.getKey(), null);
        String secret = MessengerApplication.getPreferences().getString(PrefKey.SECRET);
        // RESPONSE_TYPE is read with the default 0, so a missing response type decodes as the
        // ResultCode with ordinal 0.
        ResultCode result = ResultCode.fromOrdinal(extras.getInt(BundleKey.RESPONSE_TYPE.getKey()));
        // The sender hashed its extras before PKG and CHECK_HASH were added, so both must be
        // removed before recomputing or the hash would never match.
        extras.remove(BundleKey.PKG.getKey());
        extras.remove(BundleKey.CHECK_HASH.getKey());
        String logMsg = "BROADCAST received " + IntentDumper.dumpIntent(intent);
        if (intent.getAction().equals(Constants.ACTION) && action != -1) {
            // The secret reply is taken without a hash, as no secret is stored yet; it needs the
            // SECRET extra, a broadcast id equal to the stored SECRET_REQUEST_ID and
            // WAITING_FOR_SECRET still true. If any of these fails, the hash test below is tried
            // instead.
            if (action == RequestType.requestSecret.ordinal() && extras.containsKey(BundleKey.SECRET.getKey()) && broadcastId == MessengerApplication.getPreferences().getLong(PrefKey.SECRET_REQUEST_ID) && MessengerApplication.getPreferences().getBoolean(PrefKey.WAITING_FOR_SECRET)) {
                storeSecret(extras.getString(BundleKey.SECRET.getKey()));
            } else if (checkhash != null && secret != null && checkhash.equals(BroadcastBuilder.computeCheckHash(extras, MessengerApplication.getInstance().getPackageName(), secret))) {
                if (action == RequestType.requestAccess.ordinal()) {
                    updateEnabled(result);
                }
                // A DENIED error on any action turns ENABLED off, even after updateEnabled has
                // just set it.
                if (result == ResultCode.ERROR && extras.containsKey(BundleKey.ERROR_CODE.getKey()) && ErrorCode.DENIED == ErrorCode.fromOrdinal(extras.getInt(BundleKey.ERROR_CODE.getKey()))) {
                    MessengerApplication.getPreferences().put(PrefKey.ENABLED, false);
                }
                // The inform events go to their own callbacks.
                switch (RequestType.fromOrdinal(action)) {
                    case informNewMessage:
                        onNewMessage(Messenger.fromFlag(extras.getInt(BundleKey.MESSENGER.getKey())),
                                extras.getString(BundleKey.ID_MESSENGER.getKey()),
                                extras.getParcelable(BundleKey.MESSAGE.getKey()),
                                extras.getBoolean(BundleKey.CONVERSATIONOPENED.getKey()));
                        return;
                    case informEmojiButtonPressed:
                        onEmojiButtonPressed(Messenger.fromFlag(extras.getInt(BundleKey.MESSENGER.getKey())),
                                extras.getString(BundleKey.ID_MESSENGER.getKey()),
                                extras.getParcelable(BundleKey.RECT.getKey()));
                        return;
                    case informConversationOpened:
                        onConversationEvent(Messenger.fromFlag(extras.getInt(BundleKey.MESSENGER.getKey())),
                                extras.getString(BundleKey.ID_MESSENGER.getKey()),
                                extras.getString(BundleKey.NAME.getKey()));
                        return;
                    case informAppComponentVisible:
                        onAppComponentVisible(extras.getString(BundleKey.PKG2.getKey()),
                                extras.getString(BundleKey.CLASS.getKey()));
                        return;
                    default:
                        // All other actions land here with the bundle already stripped of PKG and
                        // CHECK_HASH.
                        onRequestResult(broadcastId, requestActionId, result, RequestType.fromOrdinal(action), extras);
                        return;
                }
            }
        }
    }

    private void storeSecret(String secret) {
        MessengerApplication.getPreferences().put(PrefKey.SECRET, secret);
        // Clearing the flag makes later secret replies fail the WAITING_FOR_SECRET test.
        MessengerApplication.getPreferences().put(PrefKey.WAITING_FOR_SECRET, false);
    }

    private void updateEnabled(ResultCode resultCode) {
        // Only SUCCESS enables access; any other result code stores false.
        MessengerApplication.getPreferences().put(PrefKey.ENABLED, resultCode == ResultCode.SUCCESS);
    }

    /**
     * The inform callbacks have empty default bodies, so subclasses override only those they need;
     * the last argument carries the CONVERSATIONOPENED extra.
     */
    protected void onNewMessage(Messenger messenger, String id, Message message, boolean conversationRead) {
    }

    protected void onConversationEvent(Messenger messenger, String id, String name) {
    }

    protected void onEmojiButtonPressed(Messenger messenger, String id, Rect rect) {
    }

    protected void onAppComponentVisible(String pkg, String cls) {
    }

    protected abstract void onRequestResult(long broadcastId, int requestActionId, ResultCode resultCode, RequestType requestType, Bundle bundle);
}
