/*
 * Assembles the extras of an API broadcast into a Bundle and wraps them in an Intent as a
 * BroadcastRequest. A constructor seeds the ACTION ordinal and, in most forms, the broadcast id;
 * chained put calls add more extras; build or buildSigned then produces the request. buildSigned
 * adds a SHA-256 check hash over the package name, the sorted extras and the shared secret, which
 * MessengerReceiver recomputes on arrival with its own package name and stored secret.
 */
package com.beldazo.messengerapi.api;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.beldazo.messengerapi.api.types.BundleKey;
import com.beldazo.messengerapi.api.types.Constants;
import com.beldazo.messengerapi.api.types.PrefKey;
import com.beldazo.messengerapi.api.types.RequestType;
import com.beldazo.messengerapi.api.types.ResultCode;
import com.beldazo.messengerapi.api.util.Hashing;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class BroadcastBuilder {
    /**
     * One generator shared by every builder for drawing broadcast ids.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    private long broadcastId;
    private Bundle extras;
    private String packageName;
    private String secret;

    /**
     * Starts a new outgoing request: draws a fresh id and reads the stored secret and this app's
     * own package name, which then becomes both the hash's package name and, outside the client
     * app, the Intent's target package.
     */
    public BroadcastBuilder(RequestType action) {
        this.extras = new Bundle();
        this.broadcastId = generateBroadcastId();
        this.secret = MessengerApplication.getPreferences().getString(PrefKey.SECRET);
        this.packageName = MessengerApplication.getInstance().getPackageName();
        put(BundleKey.ACTION, action.ordinal());
        put(BundleKey.BROADCASTID, this.broadcastId);
    }

    /**
     * Takes the id, secret and target package from the caller and, unlike the other constructors,
     * does not put BROADCASTID into the extras.
     */
    public BroadcastBuilder(RequestType action, long broadcastId, String secret, String packageName) {
        this.extras = new Bundle();
        this.broadcastId = broadcastId;
        this.secret = secret;
        this.packageName = packageName;
        put(BundleKey.ACTION, action.ordinal());
    }

    /**
     * Response form: adds BROADCASTID and the RESPONSE_TYPE ordinal, which MessengerReceiver turns
     * back into a ResultCode with fromOrdinal.
     */
    public BroadcastBuilder(ResultCode result, RequestType action, long broadcastId, String secret, String packageName) {
        this(action, broadcastId, secret, packageName);
        put(BundleKey.BROADCASTID, broadcastId);
        put(BundleKey.RESPONSE_TYPE, result.ordinal());
    }

    public BroadcastBuilder(ResultCode result, RequestType action, long broadcastId, String packageName) {
        // Passes a null secret, so buildSigned on this builder throws MissingSecretException and
        // only build() yields a request.
        this(result, action, broadcastId, null, packageName);
    }

    private long generateBroadcastId() {
        long lastId;
        do {
            // Masking clears the sign bit, so the id lies in 1..Long.MAX_VALUE once zero is
            // redrawn; MessengerReceiver uses -1 for a missing id, which a generated id never
            // equals.
            lastId = RANDOM.nextLong() & Long.MAX_VALUE;
        } while (lastId == 0);
        // The class lock serialises the preference write across builders on different threads.
        synchronized (BroadcastBuilder.class) {
            MessengerApplication.getPreferences().put(PrefKey.LAST_BROADCAST_ID, lastId);
        }
        return lastId;
    }

    /**
     * Joins each key and its printable value in sorted key order and hashes package name + data +
     * secret; for example extras {b="x", a=5} give keys a, b, data "a5bx" and
     * sha256Hex(packageName + "a5bx" + secret). A null value contributes its key only.
     */
    public static String computeCheckHash(Bundle extras, String packageName, String secret) {
        ArrayList<String> sortedKeys = new ArrayList<String>(extras.keySet());
        Collections.sort(sortedKeys);
        String data = "";
        Iterator<String> it = sortedKeys.iterator();
        while (it.hasNext()) {
            String hashedValue;
            String key = it.next();
            // An ArrayList value, such as a parcelable list, adds only its key, so list contents
            // are not covered by the hash.
            Object o = extras.get(key) instanceof ArrayList ? "" : extras.get(key);
            String value = o != null ? o.toString() : "";
            // A value whose text starts with its class name and "@" is the default Object.toString
            // form carrying an identity hash code, which would not be the same text on sender and
            // receiver, so it adds only its key.
            if (o == null || !value.startsWith(o.getClass().getName() + "@")) {
                hashedValue = value;
            } else {
                hashedValue = "";
            }
            data = data + key + hashedValue;
        }
        return Hashing.sha256Hex(packageName + data + secret);
    }

    /**
     * Each put overload stores under key.getKey() and returns this for chaining; the overload
     * follows the static type, so the receiver's getInt or getLong for a key only finds it when it
     * was put with the matching type, as BROADCASTID must be put as a long.
     */
    public BroadcastBuilder put(BundleKey key, Serializable value) {
        this.extras.putSerializable(key.getKey(), value);
        return this;
    }

    public BroadcastBuilder put(BundleKey key, Parcelable value) {
        this.extras.putParcelable(key.getKey(), value);
        return this;
    }

    public BroadcastBuilder put(BundleKey key, ArrayList<? extends Parcelable> value) {
        this.extras.putParcelableArrayList(key.getKey(), value);
        return this;
    }

    public BroadcastBuilder put(BundleKey key, char value) {
        this.extras.putChar(key.getKey(), value);
        return this;
    }

    public BroadcastBuilder put(BundleKey key, byte value) {
        this.extras.putByte(key.getKey(), value);
        return this;
    }

    public BroadcastBuilder put(BundleKey key, short value) {
        this.extras.putShort(key.getKey(), value);
        return this;
    }

    public BroadcastBuilder put(BundleKey key, int value) {
        this.extras.putInt(key.getKey(), value);
        return this;
    }

    public BroadcastBuilder put(BundleKey key, long value) {
        this.extras.putLong(key.getKey(), value);
        return this;
    }

    public BroadcastBuilder put(BundleKey key, float value) {
        this.extras.putFloat(key.getKey(), value);
        return this;
    }

    public BroadcastBuilder put(BundleKey key, double value) {
        this.extras.putDouble(key.getKey(), value);
        return this;
    }

    public BroadcastBuilder put(BundleKey key, boolean value) {
        this.extras.putBoolean(key.getKey(), value);
        return this;
    }

    public BroadcastBuilder put(BundleKey key, String value) {
        this.extras.putString(key.getKey(), value);
        return this;
    }

    private Intent buildIntent() {
        // The target is Constants.PACKAGE_NAME in the client app and packageName otherwise. The
        // Intent gets a clone of the extras, and PKG, the sender's own package, is added to the
        // Intent after that, so it is never part of the hashed extras; the receiver removes it
        // before checking.
        return new Intent(Constants.ACTION).setPackage(MessengerApplication.getInstance().isClientApp() ? Constants.PACKAGE_NAME : this.packageName).putExtras((Bundle) this.extras.clone()).putExtra(BundleKey.PKG.getKey(), MessengerApplication.getInstance().getPackageName());
    }

    /**
     * Unsigned: a MessengerReceiver accepts a broadcast without a check hash only on its
     * requestSecret path.
     */
    public BroadcastRequest build() {
        return new BroadcastRequest(this.broadcastId, buildIntent());
    }

    public BroadcastRequest buildSigned() throws MissingSecretException {
        // The hash covers this.extras before PKG and CHECK_HASH exist, matching the receiver,
        // which removes both before recomputing.
        String checkHash = computeCheckHash(this.extras, this.packageName, this.secret);
        Intent intent = buildIntent().putExtra(BundleKey.CHECK_HASH.getKey(), checkHash);
        // The secret is tested after the hash is built, but the exception still stops any request
        // from being returned or sent.
        if (this.secret == null || this.secret.isEmpty()) {
            throw new MissingSecretException();
        }
        return new BroadcastRequest(this.broadcastId, intent);
    }
}
