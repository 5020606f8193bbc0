/*
 * Holds a contact name looked up by address and returns it as its value; ReceiverSendTask hands an
 * instance to PlaceholderFormatter.
 */
package com.beldazo.whatsapp.scheduler;

import com.beldazo.messengerapi.api.Contact;

import java.util.ArrayList;

class ContactNameResolver extends CustomValue {
    private String name = "";

    @Override
    public String getValue() {
        return name;
    }

    public void resolveName(ArrayList<Contact> c, final String id) {
        String name = "";
        // Scans the whole list without stopping, so the last contact with a matching address wins,
        // and no match leaves an empty name.
        for (int i = 0; i < c.size(); i++) {
            name = (c.get(i).getAddress().equals(id)) ? c.get(i).getName()
                    : name;
        }

        this.name = name;
    }
}
