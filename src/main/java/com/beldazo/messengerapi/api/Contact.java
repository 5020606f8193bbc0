/*
 * Rebuilds contact records from a Bundle: parseContacts takes a serialized list of byte arrays,
 * unmarshalls each into its own Parcel and reads the fields through the package-private
 * constructor.
 */
package com.beldazo.messengerapi.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.api.types.BundleKey;
import com.beldazo.messengerapi.api.types.ChatType;

import java.util.ArrayList;

public class Contact {
	
	public static final Parcelable.Creator<Contact> CREATOR = new ContactCreator();
	
	private ChatType kind;
	private String name;
	private String address;
	private int badgeCount = 0;
	
	Contact(Parcel parcel) {
		// Rewinding to 0 makes reading start at the first field wherever unmarshall left the
		// position; fields must come in the writer's order: kind ordinal, name, address, badge
		// count.
		parcel.setDataPosition(0);

		// set initial data
		this.kind = ChatType.fromOrdinal(parcel.readInt());
		this.name = parcel.readString();
		this.address = parcel.readString();
		this.badgeCount = parcel.readInt();
	}

	/**
	 * Parses contacts from <i>data</i>.
	 * @param data Bundle holding the marshalled contacts.
	 * @return The unmarshalled contacts
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<Contact> parseContacts(Bundle data) {
		// A missing key gives null here and the loop then throws; an empty list gives an empty
		// result.
		ArrayList<byte[]> packedContacts = (ArrayList<byte[]>) data.getSerializable(BundleKey.CONTACTS.getKey());
		ArrayList<Contact> parsed = new ArrayList<Contact>();
		for (byte[] packedContact : packedContacts) {
			Parcel p = Parcel.obtain();
			p.unmarshall(packedContact, 0, packedContact.length);
			Contact contact = new Contact(p);
			parsed.add(contact);
			// Recycling happens only after the constructor has copied all four values out of the
			// Parcel.
			p.recycle();
		}
		return parsed;
	}
	
	public ChatType getKind() {
		return this.kind;
	}
	
	public String getName() {
		return this.name;
	}
	
	public String getAddress() {
		return this.address;
	}
	
	public int getBadgeCount() {
		return this.badgeCount;
	}
}
