/*
 * Main screen with a navigation drawer whose entries open rules, history, replacements, points and
 * about fragments, or show help and the shortcut tutorial. The premium check decides the menu.
 * When it throws, a points entry is added; if Play Services are present and login, project number
 * and registration id all exist, points are refreshed, otherwise the login view starts
 * GoogleAccountThread. A static instance, set in onResume and cleared in onPause, lets
 * refreshPoints update the drawer header and a visible PointsFragment from other threads. Fragment
 * switches take two steps: showFragment records the fragment, and commitPendingFragment performs
 * the replace.
 */
package com.beldazo.scheduler;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldazo.messengerapi.api.ApiStatus;
import com.beldazo.messengerapi.api.types.RequestType;
import com.beldazo.messengerapi.api.types.ResultCode;
import com.beldazo.whatsapp.scheduler.AnimatedActivity;
import com.beldazo.whatsapp.scheduler.GcmManager;
import com.beldazo.whatsapp.scheduler.PremiumChecker;
import com.beldazo.whatsapp.scheduler.ResponseCallback;
import com.beldazo.whatsapp.scheduler.SchedulerUtils;
import com.beldazo.whatsapp.scheduler.ServiceMsgAlarmMng;
import com.beldazo.whatsapp.scheduler.receiver;
import com.beldazo.whatsapp.scheduler.screens.AboutFragment;
import com.beldazo.whatsapp.scheduler.screens.HistoryFragment;
import com.beldazo.whatsapp.scheduler.screens.PointsFragment;
import com.beldazo.whatsapp.scheduler.screens.ReplacementsFragment;
import com.beldazo.whatsapp.scheduler.screens.RulesFragment;

import java.util.ArrayList;

import app.lib.core.AppDialog;
import app.lib.core.DialogBuilder;
import app.lib.core.LicenseKey;
import app.lib.core.Prefs;
import app.lib.core.PremiumPackage;
import s.lib.core.views.EasyView;

public class MainActivity extends AnimatedActivity implements DialogInterface.OnClickListener, View.OnClickListener, AdapterView.OnItemClickListener, ResponseCallback
{
	/**
	 * Dialog ids, read back in onClick(DialogInterface, int) through AppDialog.getDialogId().
	 */
	static final int DIALOG_FINISH = 1, DIALOG_ACCOUNT = 2, DIALOG_API_NEEDED = 3;
	/**
	 * Non-null only between onResume and onPause; the static methods use it to reach the visible
	 * activity.
	 */
	private static MainActivity instance = null;
	private ArrayList<DrawerItem> menuItems = new ArrayList<DrawerItem>();
	private DrawerAdapter drawerAdapter = null;

	DrawerLayout drawerLayout = null;
	DrawerToggle drawerToggle = null;

	AccountManager accountManager = null;
	Account[] accounts = null;

	Thread worker = null;

	ProgressDialog progressDialog = null;

	RulesFragment rulesFragment = null;
	private HistoryFragment historyFragment = null;
	private ReplacementsFragment replacementsFragment = null;
	private PointsFragment pointsFragment = null;
	private AboutFragment aboutFragment = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Any exception is swallowed here; setupDrawer and refreshPoints repeat the check and
		// branch on it.
		try
		{
			PremiumChecker.checkPremium(MainActivity.this, LicenseKey.VALUE, PremiumPackage.PKG_SCHEDULER_PREM.ordinal());
		}catch(Exception e){}
		
		prepareWindow();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_main);

		// A true result from the tutorial helper finishes the activity at once and skips toolbar
		// and drawer setup.
		if(SchedulerUtils.showShortcutTutorial(this, false))
		{
			this.finish();
		}else{
			setupToolbar();
			setupDrawer();
		}
	}
	
	@Override
	protected boolean isTranslucentStatus() {
		return true;
	}

	/**
	 * Replaces a points_factor of 0 with 1, so the drawer is never built with a zero factor.
	 */
	void ensurePointsFactor()
	{
		if(Prefs.getInstance(this).getFloat("points_factor") == 0)
		{
			Prefs.getInstance(this).putFloat("points_factor", 1);
		}
	}

	/**
	 * Registers this activity as the ResponseCallback for an access request; a failed response
	 * then finishes it in onResponse.
	 */
	void requestApiAccess()
	{
		try
		{
			receiver.register(
				this,
				ApiStatus.getInstance().getConfig().requestAccess(),
				this);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void setupToolbar()
	{
		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
		// Pins the toolbar_rows view to the end and vertical centre of the toolbar.
		findViewById(R.id.toolbar_rows).setLayoutParams(new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

		setSupportActionBar(toolbar);
		if (toolbar != null)
		{
			setSupportActionBar(toolbar);

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);

			// The toolbar is laid out right-to-left regardless of locale.
			toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		}

		drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
		drawerLayout.setDrawerListener(drawerToggle);
		// The drawer starts locked closed, so openDrawer does nothing until something unlocks it.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

		drawerToggle = new DrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
		drawerLayout.setDrawerListener(drawerToggle);
		// Hides the drawer indicator icon.
		drawerToggle.setDrawerIndicatorEnabled(false);
		drawerToggle.syncState();
	}

	private void setupDrawer()
	{
		ensurePointsFactor();

		// Header children 0 and 1 become the title and subtitle that refreshPoints hands to
		// PointsUpdater.
		EasyView drawerHeader = new EasyView<>(this, R.id.head);

		ListView listView = findViewOf(ListView.class, R.id.left_drawer);

		// Clearing first keeps entries from doubling if the drawer is set up again.
		menuItems.clear();
		drawerAdapter = new DrawerAdapter(this);
		listView.setAdapter(drawerAdapter);
		listView.setOnItemClickListener(this);

		titleView = (TextView)drawerHeader.child(0).margin(10,0,0,0).v();
		subtitleView = (TextView)drawerHeader.child(1).v();

		addMenuItem(R.id.shortinstructions, R.string.menu_shortinstruction, this);
		addMenuItem(R.id.frag_rules, R.string.rules, this);
		addMenuItem(R.id.frag_replacements, R.string.replacements, this);

		// Kept in worker so onDestroy can interrupt it.
		worker = new MessengerCheckThread(this);
		
		try
		{
			// A normal return means premium: no points entry and no login check.
			PremiumChecker.checkPremium(MainActivity.this, LicenseKey.VALUE, PremiumPackage.PKG_SCHEDULER_PREM.ordinal());
			addMenuItem(R.id.frag_history, R.string.history, this);
			addMenuItem(R.id.frag_about, R.string.about, this);
			addMenuItem(R.id.help, R.string.help, this);

			refreshUi();
		}catch(Exception e)
		{
			addMenuItem(R.id.frag_points, R.string.points, this);
			addMenuItem(R.id.frag_history, R.string.history, this);
			addMenuItem(R.id.frag_about, R.string.about, this);
			addMenuItem(R.id.help, R.string.help, this);

			if(GcmManager.checkPlayServices(this))
			{
				boolean loggedIn = Prefs.getInstance(this).getBoolean("logined");
				// A project number counts only when logged in and gcmid is neither empty nor
				// "not-needed"; each flag implies the one before it.
				boolean hasProjectNumber = loggedIn && !Prefs.getInstance(this).getString("gcmid").isEmpty() && !Prefs.getInstance(this).getString("gcmid").equals("not-needed");
				boolean hasRegId = hasProjectNumber && !GcmManager.getInstance().getRegistrationId(this).equals("");

				if(loggedIn && hasProjectNumber && hasRegId)
				{
					refreshPoints();
					refreshUi();
				}else{
					// Not fully registered: clicks on the login view reach onClick(View), which
					// starts GoogleAccountThread.
					new EasyView<>(this, R.id.login).click((View.OnClickListener)this);
				}
			}
		}
	}

	/**
	 * The full list is handed to the adapter after each add; clicks arrive through onItemClick.
	 */
	void addMenuItem(int menuItemId, int labelResource, View.OnClickListener listener)
	{
		DrawerItem item = new DrawerItem(this, menuItemId, labelResource);
		menuItems.add(item);
		drawerAdapter.setItems(menuItems);
	}

	/**
	 * Runs MainSetupTask on the UI thread, directly when already on the main looper and posted
	 * otherwise, so worker threads can call it.
	 */
	void refreshUi()
	{
		Runnable setupRunnable = new MainSetupTask(MainActivity.this);
		if(Looper.myLooper() != Looper.getMainLooper())
		{
			runOnUiThread(setupRunnable);
		}else{
			setupRunnable.run();
		}
	}

	/**
	 * Only records the choice and closes the drawer; the transaction happens in
	 * commitPendingFragment. A null fragment is ignored.
	 */
	void showFragment(Fragment fragment)
	{
		if(fragment != null)
		{
			try
			{
				// A closeDrawer failure is swallowed so the selection is still recorded.
				drawerLayout.closeDrawer(Gravity.LEFT);
			}catch(Exception e){}
			commitRequested = true;
			currentFragment = fragment;
		}
	}

	boolean commitRequested = false;
	Fragment currentFragment = null;
	void commitPendingFragment()
	{
		FragmentManager fragmentManager = getSupportFragmentManager();

		if(fragmentManager != null)
		{
			// The flag is cleared before committing, so a failed commit is not retried until
			// showFragment is called again.
			if(commitRequested)
			{
				commitRequested = false;

				try
				{
					fragmentManager
					.beginTransaction()
					.replace(R.id.content_frame, currentFragment)
					.commit();
				}catch(Exception e){}
			}
		}
	}

	public void openDrawer()
	{
		// Opens only when the drawer exists, is not locked closed and is not already open.
		if(drawerLayout != null && drawerLayout.getDrawerLockMode(Gravity.LEFT) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
		{
			if(!drawerLayout.isDrawerOpen(Gravity.LEFT))
			{
				drawerLayout.openDrawer(Gravity.LEFT);
			}
		}
	}

	/**
	 * Static so other threads can call it. It does nothing when no MainActivity is resumed, and
	 * updates the points UI only when the premium check throws.
	 */
	public static void refreshPoints()
	{
		MainActivity self = instance;

		if(self != null)
		{
			try
			{
				PremiumChecker.checkPremium(self, LicenseKey.VALUE, PremiumPackage.PKG_SCHEDULER_PREM.ordinal());
			}catch(Exception e){
				showPointsIfVisible(self);
				TextView titleView = self.titleView;
				TextView subtitleView = self.subtitleView;
				// Header views stay null until setupDrawer has run.
				if(titleView != null && subtitleView != null)
					self.runOnUiThread(new PointsUpdater(titleView, self, subtitleView));
			}
		}
	}

	private static void showPointsIfVisible(MainActivity self)
	{
		if(self.currentFragment instanceof PointsFragment)
		{
			self.runOnUiThread(new PointsFragmentUpdater(self));
		}
	}

	private TextView titleView = null;
	private TextView subtitleView = null;

	/**
	 * True only while a MainActivity is between onResume and onPause.
	 */
	public static boolean isActive()
	{
		return instance != null;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onBackPressed()
	{
		if(drawerLayout.isDrawerOpen(Gravity.LEFT))
		{
			drawerLayout.closeDrawer(Gravity.LEFT);
		}else{
			super.onBackPressed();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Published before refreshPoints, which reads instance and returns early when it is null.
		instance = this;
		refreshPoints();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// ServiceMsgAlarmMng.restartService runs on every pause, before instance is cleared.
		ServiceMsgAlarmMng.restartService(this);
		instance = null;
	}

	@Override
	protected void onDestroy()
	{
		// Teardown order: unregister the response receiver, reset progress, dismiss dialogs, then
		// interrupt the worker.
		receiver.unregister(this);
		resetLoginState();
		AppDialog.dismissAll(this);

		if(worker != null && !worker.isInterrupted())
		{
			worker.interrupt();
		}

		worker = null;
		super.onDestroy();
	}

	/**
	 * Saves nothing, not even the superclass state, so views and fragments start fresh on
	 * recreation.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
	}

	/**
	 * Posts a ProgressShower for the string resource, so it can be called from any thread.
	 */
	final void showMessage(final int resId)
	{
		runOnUiThread(new ProgressShower(this, resId));
	}

	/**
	 * Runs ProgressDismisser on the UI thread, inline when already there and posted otherwise.
	 */
	void resetLoginState() {

		Runnable runnable = new ProgressDismisser(this);
		if(Looper.myLooper() != Looper.getMainLooper())
			runOnUiThread(runnable);
		else
			runnable.run();
	}

	/**
	 * i indexes accounts; a bad index or a null array is caught and only printed. The chosen name
	 * is stored as email with an empty email_token, then GCM registration runs, and both outcomes
	 * reset the progress state.
	 */
	public void onAccountSelected(int i)
	{
		try
		{
			String accountName = accounts[i].name;
			Prefs.getInstance(this).putString("email", accountName).putString("email_token", "");
			showMessage(R.string.registergcm);
			
			{
				// A false result shows the verify_failed dialog; success refreshes the UI.
				if(!GcmManager.getInstance().register(this))
				{
					resetLoginState();
					SchedulerUtils.showCancelableDialog(this, R.string.verify_failed, 0, this, false);
				}
				else
				{
					resetLoginState();
					refreshUi();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Casts to AppDialog, so only AppDialog instances can use this listener.
		switch(((AppDialog)dialog).getDialogId())
		{
			case DIALOG_FINISH:
				finish();
				break;
			case DIALOG_ACCOUNT:
				// which is the picked list position, passed on with this activity.
				worker = new ActivityCallThread(this, which);
				break;
			case DIALOG_API_NEEDED:
				// Shuts down ApiStatus before leaving.
				ApiStatus.shutdown();
				finish();
				break;
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.login:
				worker = new GoogleAccountThread(this);
				break;
		}
	}

	@Override
	public void onResponse(long requestId, int requestCode, ResultCode resultCode, RequestType requestType, Bundle results)
	{
		// Only a failed access request matters: it closes the activity, and other responses are
		// ignored.
		if(requestType == RequestType.requestAccess)
		{
			if(resultCode == ResultCode.ERROR)
			{
				finish();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Switches on the item's id, not its position, because menu order differs between premium
		// and non-premium.
		switch(drawerAdapter.getItemValue(position))
		{
			case R.id.frag_rules:
				if(rulesFragment == null)
				{
					rulesFragment = new RulesFragment();
				}
				showFragment(rulesFragment);
				break;
			case R.id.frag_history:
				if(historyFragment == null)
				{
					historyFragment = new HistoryFragment();
				}
				showFragment(historyFragment);
				break;
			case R.id.frag_replacements:
				if(replacementsFragment == null)
				{
					replacementsFragment = new ReplacementsFragment();
				}
				showFragment(replacementsFragment);
				break;
			case R.id.frag_points:
				if(pointsFragment == null)
				{
					pointsFragment = new PointsFragment();
				}
				showFragment(pointsFragment);
				break;
			case R.id.frag_about:
				if(aboutFragment == null)
				{
					aboutFragment = new AboutFragment();
				}
				showFragment(aboutFragment);
				break;
			case R.id.help:
				new DialogBuilder(this)
				.setMessageFormat(getString(R.string.help_text))
				.setNeutralButton(android.R.string.ok, null)
				.getDialog().show();
				break;
			case R.id.shortinstructions:
				SchedulerUtils.showShortcutTutorial(this, true);
				break;
		}
		// The tapped entry is highlighted in every case, including help and the tutorial, which
		// show no fragment.
		drawerAdapter.setSelectedIndex(position);
	}
}
