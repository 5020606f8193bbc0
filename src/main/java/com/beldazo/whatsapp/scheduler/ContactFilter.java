/*
 * Narrows the contact list by a case-insensitive substring match on names. performFiltering builds
 * the result from the adapter's full list, and publishResults installs it as the adapter's
 * filtered list and triggers a refresh.
 */
package com.beldazo.whatsapp.scheduler;

import android.widget.Filter;

import com.beldazo.messengerapi.api.Contact;

import java.util.ArrayList;

class ContactFilter extends Filter {
    final ContactAdapter adapter;

    ContactFilter(ContactAdapter adapter) {
        super();
        this.adapter = adapter;
    }


    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

        FilterResults filterResults = new FilterResults();
        // Defaults to the full list, which is what an empty query returns.
        filterResults.count = adapter.contacts.size();
        filterResults.values = adapter.contacts;
        // Both query and names are lower-cased, so "ann" matches "Anna".
        constraint = constraint.toString().toLowerCase();
        if (constraint != null && constraint.length() > 0) {
            ArrayList<Contact> tempList = new ArrayList<Contact>();

            // search names in the contact list
            for (int i = 0; i < adapter.contacts.size(); i++) {
                if (adapter.contacts.get(i).getName().toLowerCase().contains(constraint)) {
                    tempList.add(adapter.contacts.get(i));
                }
            }

            filterResults.count = tempList.size();
            filterResults.values = tempList;


        }

        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // For an empty query this is the adapter's own contacts list, not a separate list.
        adapter.filteredContacts = (ArrayList<Contact>) results.values;
        adapter.notifyDataSetChanged();
    }
}
