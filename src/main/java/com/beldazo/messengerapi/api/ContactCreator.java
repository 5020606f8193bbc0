package com.beldazo.messengerapi.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Contact from a parcel laid out as Contact reads it.
 */
class ContactCreator implements Parcelable.Creator<Contact> {
    public Contact createFromParcel(Parcel in) {
        // Contact's parcel constructor must read the fields in the order Contact writes them.
        return new Contact(in);
    }

    public Contact[] newArray(int size) {
        return new Contact[size];
    }
}
