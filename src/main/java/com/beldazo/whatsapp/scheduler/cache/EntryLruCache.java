/*
 * An LruCache that passes a removal to the base hook only for a non-null value its owner does not
 * pin; with no sizeOf override, each entry counts as one toward maxSize.
 */
package com.beldazo.whatsapp.scheduler.cache;

import android.util.LruCache;

class EntryLruCache extends LruCache
{
	final BaseCache owner;
	
	EntryLruCache(BaseCache owner, int maxSize)
	{
		super(maxSize);
		this.owner = owner;
	}

	@Override
	protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue)
	{
		boolean doIt = oldValue != null ? !owner.isPinned(oldValue) : false;
		if (doIt) super.entryRemoved(evicted, key, oldValue, newValue);
	}
}
