/*
 * Dialog for picking contacts. It requests the contact list from the messenger API when created
 * and shows it in a searchable list topped by a select-all header row. Row taps and the header
 * toggle entries in a MultiMap keyed by address and network, then refresh the adapter; search text
 * goes through the adapter's filter. Pressing Done hands the map to the SelectionListener.
 * Dismissal unregisters the response callback registered in loadContacts.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.beldazo.messengerapi.api.ApiStatus;
import com.beldazo.messengerapi.api.Contact;
import com.beldazo.messengerapi.api.MessengerApplication;
import com.beldazo.messengerapi.api.types.RequestType;
import com.beldazo.messengerapi.api.types.ResultCode;
import com.beldazo.scheduler.R;

import java.util.ArrayList;

import app.lib.core.BaseDialog;
import s.lib.core.views.EasyView;

public class ContactPickerDialog extends BaseDialog implements DialogInterface.OnClickListener, TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener, ResponseCallback {

	/**
	 * Request code echoed back in onResponse to recognise the contacts reply.
	 */
	private static final int REQUEST_CONTACTS = 1001;
	public ContactAdapter adapter = null;
	/**
	 * Network paired with every selected address; only WA is ever assigned in this class.
	 */
	Messenger network = Messenger.WA;
	com.beldazo.whatsapp.scheduler.cache.ContactPhotoCache photoCache = null;
	/**
	 * Replaced by the caller's map when one is given, so toggles edit that map directly.
	 */
	MultiMap<String, Messenger> selectedContacts = new MultiMap<String, Messenger>();
	private SelectionListener listener = null;
	private ListView listView = null;
	TextView selectAllLabel = null;

	protected ContactPickerDialog(Context context, com.beldazo.whatsapp.scheduler.cache.ContactPhotoCache photoCache, MultiMap<String, Messenger> selectedContacts) {
		super(context);
		this.photoCache = photoCache;
		if (selectedContacts != null) {
			this.selectedContacts = selectedContacts;

		}
		// Built in the constructor, so the adapter and selectAllLabel exist before onCreate starts
		// the contact load.
		buildView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadContacts();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Pairs with the register call in loadContacts so replies stop reaching a closed dialog.
		receiver.unregister(this);
	}

	private void loadContacts() {
		try {
			// The reply arrives in onResponse under REQUEST_CONTACTS; a thrown exception is only
			// printed and leaves the list empty.
			receiver.register(this, ApiStatus.requestContacts(com.beldazo.messengerapi.api.types.Messenger.WHATSAPP.getFlag()).withCode(REQUEST_CONTACTS).build().send(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	private void buildView() {

		adapter = new ContactAdapter(this, getContext());
		appendView(new EasyView(createMenuLayout()).paddingpx(0, 0, 0, SchedulerUtils.dpToPx(MessengerApplication.getInstance(), 8)).v());
		EditText search = new EasyView<EditText>(getContext(), EditText.class).width(ViewGroup.LayoutParams.MATCH_PARENT).v();
		search.setHint(R.string.search);
		search.addTextChangedListener(this);

		appendView(search);
		listView = new EasyView<ListView>(getContext(), ListView.class).width(ViewGroup.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.MATCH_PARENT).v();
		// The header row takes list position 0, shifting every contact row by one (see
		// onItemClick).
		addHeader();
		listView.setAdapter(adapter);
		network = Messenger.WA;
		listView.setOnItemClickListener(this);
		appendView(listView);
		setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(R.string.done), this);
	}
	private ViewGroup createMenuLayout(){
		ViewGroup vg = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.contact_menu, null);
		TabHost host = (TabHost)vg.findViewById(android.R.id.tabhost);
		// setup is required before a TabHost that is not inside a TabActivity can be used.
		host.setup();
		return vg;
	}
	private void addHeader() {
		ViewGroup row = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.contact_row, null);
		row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
		row.setBackgroundResource(R.drawable.ripple);
		EasyView<ViewGroup> evRow = new EasyView<ViewGroup>(row);
		evRow.heightpx(SchedulerUtils.dpToPx(MessengerApplication.getInstance(), 66));
		selectAllLabel = (TextView) evRow.child(1).center().v();
		listView.addHeaderView(row);
		row.setOnClickListener(this);
	}

	public ContactPickerDialog setListener(SelectionListener listener) {
		this.listener = listener;
		return this;
	}

	private ContactAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Scans the full list, not the filtered rows; with no contacts it returns true, so the label
	 * offers "unselect all".
	 */
	final boolean allSelected() {
		ContactAdapter adapter = getAdapter();
		for (Contact contact : adapter.getContacts()) {
			if (!selectedContacts.contains(contact.getAddress(), network)) return false;
		}
		return true;
	}

	private void toggleSelectAll(IBinder token) {
		ContactAdapter adapter = getAdapter();
		ArrayList<Contact> contacts = adapter.getContacts();
		hideKeyboard(token);
		// Works on the full list, so select-all also affects contacts hidden by the current
		// search.
		if (allSelected()) {
			for (Contact contact : contacts) {
				selectedContacts.remove(contact.getAddress(), network);
			}
			adapter.notifyDataSetChanged();
		} else {
			for (Contact contact : contacts) {
				// Only adds contacts not already selected.
				if (!selectedContacts.contains(contact.getAddress(), network)) {
					selectedContacts.put(contact.getAddress(), network);
				}
			}
			adapter.notifyDataSetChanged();
		}

	}

	private void hideKeyboard(IBinder token) {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(token, 0);
	}

	@Override
	public void onClick(View view) {
		toggleSelectAll(view.getWindowToken());

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			listener.onSelected(selectedContacts);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ContactAdapter adapter = getAdapter();

		// With no contacts loaded, a tap retries the contact request instead of selecting
		// anything.
		if (adapter.getCount() == 0) {
			loadContacts();
			return;
		}
		// position is shifted by one because of the select-all header row
		String address = adapter.getContact(position - 1).getAddress();
		if (selectedContacts.contains(address, network)) {
			selectedContacts.remove(address, network);
		} else {
			selectedContacts.put(address, network);
		}
		// Redraws row highlights and the select-all label.
		adapter.notifyDataSetChanged();
		hideKeyboard(view.getWindowToken());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Filtering runs asynchronously; publishResults later swaps the adapter's filtered list.
		adapter.getFilter().filter(s);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onResponse(long requestId, int appRequestCode, ResultCode code, RequestType requestType, Bundle data) {
		switch (appRequestCode) {
			case REQUEST_CONTACTS:
				if (code == ResultCode.SUCCESS) {
					// Replaces both the full and filtered lists; any other result code leaves the
					// current list untouched.
					adapter.setContacts(Contact.parseContacts(data));
				}
				break;
		}
	}
}
