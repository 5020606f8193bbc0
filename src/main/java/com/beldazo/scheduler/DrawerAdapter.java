package com.beldazo.scheduler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The listview adapter
 * 
 */
class DrawerAdapter extends BaseAdapter
{
    final MainActivity activity;
    ArrayList<DrawerItem> items = new ArrayList<DrawerItem>();
    /**
     * Starts at 1; index 0 is never selected because setSelectedIndex ignores 0.
     */
    int selectedIndex = 1;
    int textColor;
    int highlightColor;


    /**
     * Instantiates a new drawer adapter.
     *
     * @param activity the activity
     */
    public DrawerAdapter(MainActivity activity)
    {
        super();
        this.activity = activity;
        textColor = activity.getResources().getColor(R.color.textColorDrawer);
        highlightColor = activity.getResources().getColor(R.color.colorAccent);
    }

    /** 
     * Set selected Item
     *
     * @param selectedIndex the selected index
     */
    public void setSelectedIndex(int selectedIndex)
    {
        // A 0 leaves the current selection unchanged and skips the redraw.
        if (selectedIndex != 0)
        {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }
    }

    /** 
     * Set items
     *
     * @param items the items
     */
    public void setItems(ArrayList<DrawerItem> items)
    {
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // setItems is called again.
        this.items = (ArrayList<DrawerItem>) items.clone();
        notifyDataSetChanged();
    }

    /* 
     * (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount()
    {
        return items.size();
    }

    /* 
     * (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position)
    {
        return getItemAt(position);
    }

    /** 
     * Get item at position
     *
     * @param position the position
     * @return the item at
     */
    public DrawerItem getItemAt(int position)
    {
        return items.get(position);
    }

    /** 
     * Get item value
     *
     * @param position the position
     * @return the item value
     */
    public int getItemValue(int position)
    {
        return getItemAt(position).value;
    }

    /* 
     * (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position)
    {
        // All rows report id 0; callers identify items through getItemValue instead.
        return 0;
    }

    /* 
     * (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        DrawerItem item = getItemAt(position);
        View v = convertView;
        if (v == null)
        {
            LayoutInflater li = LayoutInflater.from(activity);
            // Inflated without a parent, so the listitem root's layout params are not applied.
            v = li.inflate(R.layout.listitem, null);
        }
        /* Fill in the elements. */
        ViewGroup vg = (ViewGroup) v;
        ((TextView) vg.getChildAt(0)).setText(item.label);
        ((TextView) vg.getChildAt(0)).setTextColor((position == selectedIndex) ? highlightColor
                : textColor);
        return v;
    }

}
