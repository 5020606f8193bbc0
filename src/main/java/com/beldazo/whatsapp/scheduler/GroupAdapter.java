package com.beldazo.whatsapp.scheduler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Map;

import s.lib.core.views.EasyView;

/**
 * Shows one image per receiver group of the activity's rule, keyed by each group's string key.
 * loadGroups copies the entries into a list, so changes to rule.receivers stay hidden until
 * refresh reloads them.
 */
public class GroupAdapter extends BaseAdapter {
	
	final AddRuleActivity activity;

	private ArrayList<Map.Entry<String,ArrayList<Messenger>>> groups=null;

	public GroupAdapter(AddRuleActivity activity) {
		this.activity=activity;
		loadGroups();
	}
	
	public void refresh() {
		loadGroups();
		this.notifyDataSetChanged();
	}
	
	/**
	 * (Re-)loads the groups from the rule.
	 */
	private void loadGroups() {
		this.groups = new ArrayList<Map.Entry<String,ArrayList<Messenger>>>();
		this.groups.addAll(this.activity.rule.receivers.entries());
	}

	@Override
	public int getCount() {
		return this.groups.size();
	}

	@Override
	public Object getItem(int position) {
		return getGroup(position);
	}

	public Map.Entry<String,ArrayList<Messenger>> getGroup(int position) {
		return this.groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused as it is; only a newly created one gets the 30 × 30 size.
		ImageView imageView=(ImageView)convertView;
		if(imageView==null) {
			imageView=new ImageView(activity);
			imageView.setLayoutParams(new AbsListView.LayoutParams(30,30));
			EasyView ev=new EasyView<ImageView>(imageView);
			ev.squaresize(30);
		}
		Map.Entry<String,ArrayList<Messenger>> group=getGroup(position);
		// Every call starts a fresh load for the row's key through the activity's shared cache,
		// including when a recycled view is rebound to another group.
		ImageLoadTask task=new ImageLoadTask(activity.cache, imageView, group.getKey());
		task.startLoad();
		return imageView;
	}

}
