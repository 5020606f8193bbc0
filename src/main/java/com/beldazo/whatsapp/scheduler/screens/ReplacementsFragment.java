/*
 * Reuses the rules layout to show a read-only list of replacement help. The add-rule button is
 * hidden, an info card built from replacements_info becomes a non-selectable list header, and
 * ReplacementsAdapter fills the rows. onClick and onActivityCreated add no behaviour.
 */
package com.beldazo.whatsapp.scheduler.screens;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldazo.scheduler.R;
import com.beldazo.whatsapp.scheduler.ViewSpacing;

import s.lib.core.views.EasyView;
import s.lib.core.pager.ViewFragment;

public class ReplacementsFragment extends ViewFragment<RelativeLayout> implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inf, ViewGroup par, Bundle sis) {
		super.inflateView(inf, par, sis, R.layout.rules);
		findViewById(R.id.addrule).setVisibility(View.GONE);

		Activity a = getHostActivity();

		if (mainView != null && a != null) {
			// The info card is inflated with no parent and takes its layout params only when it is
			// added as the list header.
			EasyView<RelativeLayout> ycontent = new EasyView<RelativeLayout>((RelativeLayout)inf.inflate(R.layout.textcard, null)); 

			// info card
			if(ycontent.v() == null){
				return null;
			}

			ViewSpacing.applyCardSpacing(ycontent.child(0));		
			((TextView)ycontent.child(0).child(0).v()).setText(Html.fromHtml(getString(R.string.replacements_info)));

			// add info card
			ListView cont = findView(ListView.class, R.id.rulescont);
			// With isSelectable false the header cannot be clicked or selected. It takes list
			// position 0, which moves every adapter row down by one.
			cont.addHeaderView(ycontent.v(), null, false);
			cont.setAdapter(new ReplacementsAdapter(this));
			new EasyView<ListView>(cont).padding(0, 10, 0, 20);

			return mainView;
		}

		return null;
	}

	@Override
	public void onActivityCreated(Bundle sis) {
		super.onActivityCreated(sis);
	}

	@Override
	public void onClick(View v) {

	}

}
