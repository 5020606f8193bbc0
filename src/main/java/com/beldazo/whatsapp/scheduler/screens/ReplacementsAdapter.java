/*
 * Backs the list of replacement help cards. Each row is a textcard layout whose inner TextView
 * shows one HTML string resource from replacementIds, in array order. The owning
 * ReplacementsFragment supplies the host activity for inflation and getString for the text.
 */
package com.beldazo.whatsapp.scheduler.screens;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldazo.scheduler.R;
import com.beldazo.whatsapp.scheduler.ViewSpacing;

import s.lib.core.views.EasyView;

class ReplacementsAdapter extends BaseAdapter {

	final ReplacementsFragment owner;

	/**
	 * Row order. Position 0 is replacements_19, followed by replacements_0 through
	 * replacements_18, giving 20 rows.
	 */
	Integer[] replacementIds = {
			R.string.replacements_19,
			R.string.replacements_0,
			R.string.replacements_1,
			R.string.replacements_2,
			R.string.replacements_3,
			R.string.replacements_4,
			R.string.replacements_5,
			R.string.replacements_6,
			R.string.replacements_7,
			R.string.replacements_8,
			R.string.replacements_9,
			R.string.replacements_10,
			R.string.replacements_11,
			R.string.replacements_12,
			R.string.replacements_13,
			R.string.replacements_14,
			R.string.replacements_15,
			R.string.replacements_16,
			R.string.replacements_17,
			R.string.replacements_18
	};

	public ReplacementsAdapter(ReplacementsFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return replacementIds.length;
	}

	@Override
	public Object getItem(int position) {
		return getReplacementId(position);
	}

	public Integer getReplacementId(int position) {
		return replacementIds[position];
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(int i, View v, ViewGroup p) {

		Activity a = owner.getHostActivity();
		ViewGroup vg = (ViewGroup) v;

		// A recycled row is reused as it is. A new row is inflated only while a host activity
		// exists, and card spacing is applied once, at inflation.
		if(vg == null && a != null){
			vg = (ViewGroup) LayoutInflater.from(a).inflate(R.layout.textcard, null);
			ViewSpacing.applyCardSpacing(new EasyView<ViewGroup>(vg).child(0));
		}

		// Without a host activity the row is returned unfilled, or as null when nothing was
		// recycled.
		if(a != null){
			((TextView) new EasyView<ViewGroup>(vg).child(0).child(0).v()).setText(Html.fromHtml(owner.getString(getReplacementId(i))));
		}

		return vg;
	}
}
