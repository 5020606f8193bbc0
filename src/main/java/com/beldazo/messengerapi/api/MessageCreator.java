/*
 * Makes a placeholder Message and has its readFromParcel read the parcel; newArray only sizes the
 * array that Parcelable asks for.
 */
package com.beldazo.messengerapi.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Message from the fields its writeToParcel wrote.
 */
class MessageCreator implements Parcelable.Creator<Message> {
    public Message createFromParcel(Parcel in) {
        // These placeholder arguments only satisfy the constructor before readFromParcel runs.
        Message message = new Message(-1, null, 0, null, null, false, 0, null);
        message.readFromParcel(in);
        return message;
    }

    public Message[] newArray(int size) {
        return new Message[size];
    }
}
