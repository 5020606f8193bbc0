/*
 * Carries one chat message between processes as a Parcelable and exposes its fields through
 * getters and a few setters. Instances are built from fields, copied from another Message or
 * filled from a Parcel; writeToParcel and readFromParcel must keep the same field order, and the
 * type travels as its enum ordinal.
 */
package com.beldazo.messengerapi.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.api.types.BundleKey;
import com.beldazo.messengerapi.api.types.MessageType;

import java.util.ArrayList;

public class Message implements Parcelable {
    public static final Creator<Message> CREATOR;
    private String data;
    private MessageType type;
    private long created;
    private boolean outgoing;
    private String idMessenger;
    private long messageId;
    private String groupContact;
    private int messenger;

    static {
        CREATOR = new MessageCreator();
    }

    /**
     * A message not yet given an id: messageId is -1 and created stays 0.
     */
    public Message(int messenger, String idMessenger, String groupContact, boolean outgoing, MessageType type, String data) {
        this.messageId = -1;
        this.messenger = messenger;
        this.data = data;
        this.type = type;
        this.outgoing = outgoing;
        this.idMessenger = idMessenger;
        this.groupContact = groupContact;
    }

    public Message(long messageId, String idMessenger, int messenger, String data, MessageType type, boolean outgoing, long created, String groupContact) {
        this.messageId = messageId;
        this.idMessenger = idMessenger;
        this.messenger = messenger;
        this.data = data;
        this.type = type;
        this.outgoing = outgoing;
        this.created = created;
        this.groupContact = groupContact;
    }

    private Message(Parcel in) {
        this.messageId = -1;
        readFromParcel(in);
    }

    /**
     * Copies all eight fields; the String fields share their references, which is harmless because
     * Strings are immutable.
     */
    public Message(Message msg) {
        this.messageId = msg.messageId;
        this.idMessenger = msg.idMessenger;
        this.messenger = msg.messenger;
        this.data = msg.data;
        this.type = msg.type;
        this.outgoing = msg.outgoing;
        this.created = msg.created;
        this.groupContact = msg.groupContact;
    }

    public static ArrayList<Message> getMessages(Bundle extras) {
        // Returns the list stored under the MESSAGES key, or null when that key is absent.
        return extras.getParcelableArrayList(BundleKey.MESSAGES.getKey());
    }

    public long getMessageId() {
        return this.messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getIdMessenger() {
        return this.idMessenger;
    }

    public void setIdMessenger(String idMessenger) {
        this.idMessenger = idMessenger;
    }

    public int getMessenger() {
        return this.messenger;
    }

    public String getData() {
        return this.data;
    }

    public boolean isNonTextual() {
        // LOCATION, CONTACT and UNKNOWN count as non-textual in either direction, AUDIO and VIDEO
        // only when outgoing, every other type never; an incoming AUDIO gives false, an outgoing
        // VIDEO true.
        return (this.type == MessageType.LOCATION || this.type == MessageType.CONTACT) || this.type == MessageType.UNKNOWN || (this.outgoing && (this.type == MessageType.AUDIO || this.type == MessageType.VIDEO));
    }

    public void setData(String data) {
        this.data = data;
    }

    public MessageType getType() {
        return this.type;
    }

    public boolean isOutgoing() {
        return this.outgoing;
    }

    public long getCreated() {
        return this.created;
    }

    public String getGroupContact() {
        return this.groupContact;
    }

    public void setGroupContact(String groupContact) {
        this.groupContact = groupContact;
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        // The type prints as its ordinal and outgoing as 1 or 0.
        return String.format("id %d idmessenger %s messenger %d data %s type %d out %d created %d groupcontact %s", this.messageId, this.idMessenger, this.messenger, this.data, this.type.ordinal(), this.outgoing ? 1 : 0, this.created, this.groupContact);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.messageId);
        parcel.writeString(this.idMessenger);
        parcel.writeInt(this.messenger);
        parcel.writeString(this.data);
        // Only the ordinal is written, so reordering MessageType changes what a reader with the
        // other order decodes.
        parcel.writeInt(this.type.ordinal());
        // The boolean travels as byte 1 or 0; readFromParcel treats only 1 as true.
        parcel.writeByte((byte) (this.outgoing ? 1 : 0));
        parcel.writeLong(this.created);
        parcel.writeString(this.groupContact);
    }

    public void readFromParcel(Parcel in) {
        this.messageId = in.readLong();
        this.idMessenger = in.readString();
        this.messenger = in.readInt();
        this.data = in.readString();
        // fromOrdinal reverses the ordinal written above, so both ends need the same MessageType
        // order.
        this.type = MessageType.fromOrdinal(in.readInt());
        this.outgoing = in.readByte() == 1;
        this.created = in.readLong();
        this.groupContact = in.readString();
    }
}
