/*
 * Shows the about screen: the version name and number from the package manager, plus buttons for
 * the app's store listing, a translation site, the publisher's other apps, a support mail address
 * and three social pages. Every button has this fragment as its listener, and onClick routes each
 * click by view id to one helper. Each helper launches an ACTION_VIEW intent.
 */
package com.beldazo.whatsapp.scheduler.screens;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beldazo.scheduler.R;

import s.lib.core.pager.ViewFragment;
import s.lib.core.views.EasyView;

public class AboutFragment extends ViewFragment<ScrollView> implements View.OnClickListener
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.inflateView(inflater, container, savedInstanceState, R.layout.fragabout);
		Activity act = getHostActivity();
		// Returns null before any view lookup when the layout did not inflate or the fragment has
		// no host activity.
		if (mainView == null || act == null) return null;

		findViewById(R.id.about_rate).setOnClickListener(this);
		findViewById(R.id.about_translate).setOnClickListener(this);
		findViewById(R.id.about_moreapps).setOnClickListener(this);
		try
		{
			// Flag 0 asks for basic package info; if the lookup fails or a view is missing, the
			// exception is ignored and the version texts stay as laid out.
			PackageInfo pInfo = getHostActivity().getPackageManager().getPackageInfo(getHostActivity().getPackageName(), 0);
			findView(TextView.class, R.id.about_vername).setText(getString(R.string.about_version) + " " + pInfo.versionName);
			findView(TextView.class, R.id.about_vercode).setText(String.valueOf(pInfo.versionCode));
		}
		catch (Exception e){}
		
		findViewById(R.id.about_support).setOnClickListener(this);
		findViewById(R.id.about_facebook).setOnClickListener(this);
		findViewById(R.id.about_twitt).setOnClickListener(this);
		findViewById(R.id.about_gp).setOnClickListener(this);

		new EasyView<View>(findViewById(R.id.about_container));
		
		return mainView;
	}
	
	@Override
	public void onClick(View v)	
	{
		switch (v.getId())
		{
			case R.id.about_rate: openRateApp(); break;
			case R.id.about_translate: openTranslate(); break;
			case R.id.about_moreapps: openMoreApps(); break;
			case R.id.about_support: sendSupportEmail(); break;
			case R.id.about_facebook: openFacebook(); break;
			case R.id.about_twitt: openTwitter(); break;
			case R.id.about_gp: openGooglePlus(); break;
		}
	}
	
	private void openRateApp()
	{
		// The market scheme needs an app store to handle it; any failure, not only a missing
		// handler, is ignored.
		try { startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getHostActivity().getPackageName()))); }
		catch (Exception e)
		{
		}
	}
	
	private void openTranslate()
	{
		// Opens the translation project page; this helper and the three social-page helpers catch
		// no exception.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://applokaligo.appspot.com/app/#/projects/30516001")));
	}
	
	private void openMoreApps()
	{
		// Searches the store for the publisher's apps; only ActivityNotFoundException is caught,
		// for devices without a store app.
		try { startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:AppMaker"))); }
		catch (ActivityNotFoundException anfe)
		{
		}
	}
	
	private void sendSupportEmail()
	{
		// A device without a mail app has nothing to open the address with.
		try { startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@appmaker.example"))); }
		catch (ActivityNotFoundException anfe)
		{
		}
	}
	
	private void openFacebook()
	{
		// Each of the last three helpers opens one of the publisher's social-network pages.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/AppMaker/100000000000000")));
	}
	
	private void openTwitter()
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/AppMaker")));
	}
	
	private void openGooglePlus()
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/100000000000000000000/about")));
	}
}
