/*
 * Builds the points screen from text cards filled with HTML string resources, then waits on a
 * background daemon thread until a Tapjoy connection instance exists. When it does,
 * TapjoySetupRunnable runs on the UI thread, registers this fragment as Tapjoy's view notifier and
 * calls updatePoints. updatePoints shows the stored points factor, hides the points_fb and
 * points_twitter cards when their preferences say so, and passes the factor to Tapjoy as the
 * currency multiplier. The wait thread is started in onActivityCreated and interrupted in
 * onDestroyView. Only the premium card is given a click listener.
 */
package com.beldazo.whatsapp.scheduler.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldazo.scheduler.R;
import com.beldazo.whatsapp.scheduler.SchedulerUtils;
import com.beldazo.whatsapp.scheduler.likeActivity;
import com.beldazo.whatsapp.scheduler.ViewSpacing;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyViewNotifier;

import app.lib.core.Prefs;
import s.lib.core.pager.ViewFragment;
import s.lib.core.views.EasyView;

public class PointsFragment extends ViewFragment<RelativeLayout> implements View.OnClickListener, TapjoyViewNotifier {

	private TapjoyWaitThread waitThread = null;

	@Override
	public View onCreateView(LayoutInflater inf, ViewGroup par, Bundle sis) {
		super.inflateView(inf, par, sis, R.layout.points);
		Activity a = getHostActivity();

		// Without an inflated view or a host activity no card can be filled, so null is returned
		// as the fragment's view.
		if (mainView != null && a != null) {

			inflateCard(R.id.points_info, R.string.points_info);
			
			// The tapjoy, twitter and fb cards start hidden. inflateCard returns null when the
			// layout lacks a card, and the catch turns the resulting exception into a skip, so the
			// remaining cards are still built.
			try { inflateCard(R.id.points_tapjoy, R.string.points_tapjoy).setVisibility(View.GONE); } 
			catch (Exception e){}

			try { inflateCard(R.id.points_twitter, R.string.points_twitter).setVisibility(View.GONE); } 
			catch (Exception e){} 

			try { inflateCard(R.id.points_fb, R.string.points_fb).setVisibility(View.GONE);	}
			catch (Exception e){}

			// Only this card gets the fragment as click listener.
			try { inflateCard(R.id.points_prem, R.string.points_prem).setOnClickListener(this); } 
			catch (Exception e) {}

			return mainView;
		}



		return null;
	}


	@Override
	public void onDestroyView() {
		// Only the thread created in onActivityCreated is marked daemon. Interrupting it ends its
		// polling loop, and a thread that ends that way posts no setup runnable, so nothing
		// touches a view that is gone.
		if(waitThread != null && waitThread.isDaemon()){
			waitThread.interrupt();
			waitThread = null;
		}

		super.onDestroyView();
	}

	/**
	 * Wraps the layout with cardId, spaces its first child and fills that child's first TextView
	 * with the HTML-rendered string contentId. Returns the first child, or null when the layout
	 * has no view with cardId.
	 */
	private View inflateCard(int cardId, int contentId) {
		EasyView<RelativeLayout> card = new EasyView<RelativeLayout>(findView(RelativeLayout.class, cardId));

		if(card.v() == null){
			return null;
		}

		ViewSpacing.applyCardSpacing(card.child(0));		
		((TextView)card.child(0).child(0).v()).setText(Html.fromHtml(getString(contentId)));

		return card.child(0).v();
	}



	/**
	 * Called on the UI thread by TapjoySetupRunnable. The float preference "points_factor" is
	 * formatted with %01.02fx, so 1.5 is shown as "1.50x".
	 */
	public void updatePoints() {
		float mult = Prefs.getInstance(getHostActivity()).getFloat("points_factor");

		TextView tv = findView(TextView.class, R.id.points_factor);
		// tv is null when the layout has no R.id.points_factor; the catch skips the text then and
		// the rest still runs.
		try { tv.setText(String.format("%01.02fx", mult)); } catch (Exception e){}

		// fb
		if(Prefs.getInstance(getHostActivity()).getBoolean("hide_fb"))
		{
			findView(View.class, R.id.points_fb).setVisibility(View.GONE);
		}

		if(Prefs.getInstance(getHostActivity()).getBoolean("hide_twitt"))
		{
			findView(View.class, R.id.points_twitter).setVisibility(View.GONE);
		}

		// update tapjoy instance
		TapjoyConnect inst = TapjoyConnect.getTapjoyConnectInstance();
		// No multiplier is set until a Tapjoy instance exists.
		if (inst != null){
			inst.setCurrencyMultiplier(mult);
		}
	}



	@Override
	public void onActivityCreated(Bundle sis) {
		super.onActivityCreated(sis);
		// Polls for the Tapjoy instance off the UI thread. Daemon status keeps it from holding the
		// process alive and is what onDestroyView checks before interrupting.
		waitThread = new TapjoyWaitThread(this);
		waitThread.setDaemon(true);
		waitThread.start();
	}

	/**
	 * Tapjoy's view open and close callbacks are ignored.
	 */
	@Override
	public void viewWillClose(int code) {}

	@Override
	public void viewDidClose(int code) {}

	@Override
	public void viewWillOpen(int code) {}

	@Override
	public void viewDidOpen(int code) {}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.points_prem_card:
			SchedulerUtils.openPremiumStoreListing(v.getContext());
			break;
		// Offers open only once the Tapjoy instance exists.
		case R.id.points_tapjoy_card:
			if(TapjoyConnect.getTapjoyConnectInstance() != null)
				TapjoyConnect.getTapjoyConnectInstance().showOffers();

			break;
		case R.id.points_fb_card:
			// The fb card starts likeActivity with extra "site" set to 1; the twitter card starts
			// it with no extra.
			startActivity(new Intent(getHostActivity(), likeActivity.class).putExtra("site", 1));
			break;
		case R.id.points_twitter_card:
			startActivity(new Intent(getHostActivity(), likeActivity.class));
			break;
		default:
			break;
		}
	}



}
