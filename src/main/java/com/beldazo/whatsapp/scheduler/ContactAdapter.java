/*
 * Backs the contact picker's list. It holds the full contact list and a filtered view of it, and
 * draws each row with the contact's name and photo. A row gets a grey background when its contact
 * is selected for the dialog's current network. ContactFilter replaces filteredContacts. The
 * owning ContactPickerDialog supplies the selection map, network and photo cache read while
 * drawing, and every refresh updates its select-all label.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldazo.messengerapi.api.Contact;
import com.beldazo.messengerapi.api.MessengerApplication;
import com.beldazo.scheduler.R;

import java.util.ArrayList;

import s.lib.core.views.EasyView;

class ContactAdapter extends ArrayAdapter {
    final ContactPickerDialog owner;
    /**
     * Full list, read by select-all and as the source for filtering; filteredContacts is what the
     * list actually shows.
     */
    ArrayList<Contact> contacts = new ArrayList<Contact>();
    ArrayList<Contact> filteredContacts = new ArrayList<Contact>();
    /**
     * Created lazily by getFilter and reused for every later search.
     */
    ContactFilter filter = null;

    @Override
    public Object getItem(int position) {
        // Reads the filtered list, so positions count shown rows, not entries of contacts.
        return getContact(position);
    }

    public ContactAdapter(ContactPickerDialog owner, Context context) {
        super(context, 0);
        this.owner = owner;
    }

    public void setContacts(ArrayList<Contact> contacts) {
        this.contacts = contacts;
        // Both fields point at the same new list, so earlier search text stops applying until the
        // filter runs again.
        filteredContacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        // Runs on every refresh, from loads, filter results and selection toggles. The label
        // reflects the whole list, not only the filtered rows.
        owner.selectAllLabel.setText(owner.allSelected() ? R.string.unselectall : R.string.selectall);
    }

    public ArrayList<Contact> getContacts() {
        return contacts;
    }

    @Override
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new ContactFilter(this);
        }
        return this.filter;
    }


    @Override
    public int getCount() {
        return filteredContacts.size();
    }

    public Contact getContact(int position) {
        return filteredContacts.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Contact contact = getContact(position);
        // Wraps the recycled row; when there is none, it is rebuilt below around the freshly
        // inflated row.
        EasyView<ViewGroup> ev = new EasyView<ViewGroup>((ViewGroup) convertView);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.contact_row, null);
            // Starts at 1 pixel high; heightpx below applies the real 58 dp row height.
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            ev = new EasyView<ViewGroup>((ViewGroup) convertView);
            ev.heightpx(SchedulerUtils.dpToPx(MessengerApplication.getInstance(), 58));
            // The layout's child 1 is the name TextView and child 0 the photo ImageView, as the
            // casts below require.
            ev.child(1).margin(SchedulerUtils.dpToPx(MessengerApplication.getInstance(), 5), 0, 0, 0);


        }
        // Selection is keyed by address plus network, so the same address selected on another
        // network is not highlighted.
        if (owner.selectedContacts.contains(contact.getAddress(), owner.network)) {
            ev.background(Color.LTGRAY);
        } else {
            // Clears the highlight, since a recycled row may still carry grey from its previous
            // contact.
            ev.background(0);
        }
        ((TextView) ev.child(1).v()).setText(contact.getName());
        new ImageLoadTask(owner.photoCache, (ImageView) ev.child(0).v(), contact.getAddress()).startLoad();
        return convertView;
    }

}
