/*
 * Holds the child views of one list row together with the adapter that owns the row, so the row's
 * widgets can be reached as fields.
 */
package com.beldazo.whatsapp.scheduler;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class AdapterRowHolder {

	final BaseAdapter owner;

	public AdapterRowHolder(BaseAdapter owner) {
		this.owner=owner;
	}

	ImageView iconView;
	ImageView thumbView;
	TextView nameView;
	TextView summaryView;
	TextView dateView;
	TextView timeView;
	View buttonsView;
	View contentView;
	EditText inputView;
	View dividerView;

}
