package com.beldazo.scheduler;

/**
 * 
 * An item in drawer
 * 
 */
public class DrawerItem
{
    /**
     * Only plain values are stored; label is a resource id shown by DrawerAdapter, and value is
     * read through getItemValue.
     */
    final MainActivity activity;
    int value;
    int label;

    /** 
     * Instantiates a new drawer item.
     *
     * @param activity the activity
     * @param value the value
     * @param label the label
     */
    public DrawerItem(MainActivity activity, int value, int label)
    {
        this.activity = activity;
        this.value = value;
        this.label = label;
    }
}
