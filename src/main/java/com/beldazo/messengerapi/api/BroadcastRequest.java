/*
 * Holds a prepared broadcast Intent with its id and sends it through the application context,
 * either to the package set on the Intent or to an explicit receiver component.
 */
package com.beldazo.messengerapi.api;

import android.content.Intent;

import com.beldazo.messengerapi.api.types.BundleKey;
import com.beldazo.messengerapi.api.types.Constants;
import com.beldazo.messengerapi.api.util.IntentDumper;
import com.beldazo.messengerapi.api.util.PackageUtils;

public class BroadcastRequest {
    public static final int FLAGS_DEFAULT = 0;
    public static final int FLAGS_NONE = 0;
    private long broadcastId;
    private Intent intent;

    BroadcastRequest(long broadcastId, Intent intent) {
        this.broadcastId = broadcastId;
        this.intent = intent;
    }

    public long getBroadcastId() {
        return this.broadcastId;
    }

    /**
     * Adds REQUEST_ACTION_ID directly to the Intent and returns this; MessengerReceiver reads it
     * back with -1 when it is absent.
     */
    public BroadcastRequest withRequestActionId(int requestActionId) {
        this.intent.putExtra(BundleKey.REQUEST_ACTION_ID.getKey(), requestActionId);
        return this;
    }

    public BroadcastRequest send() {
        String logMsg = "sending broadcast " + IntentDumper.dumpIntent(this.intent);
        MessengerApplication.getInstance().sendBroadcast(this.intent);
        return this;
    }

    public BroadcastRequest sendExplicit() {
        // Pins the component that PackageUtils.findReceiver returns for the Intent's target
        // package and Constants.ACTION, then sends as usual.
        this.intent.setComponent(PackageUtils.findReceiver(this.intent.getPackage(), Constants.ACTION));
        return send();
    }
}
