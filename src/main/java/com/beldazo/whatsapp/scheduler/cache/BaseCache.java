/*
 * Keeps an LRU cache of values by key. Missing values come from the subclass's create method, and
 * isPinned decides whether a removed value reaches the removal hook. The cache is built on the
 * first get, dropped by clear, and built again on the next get.
 */
package com.beldazo.whatsapp.scheduler.cache;

import android.content.Context;
import android.util.LruCache;

import com.beldazo.whatsapp.scheduler.SchedulerUtils;

import java.util.HashMap;

public abstract class BaseCache<K, V>
{
	private static HashMap<String, String> keyAliases = null;
	
	protected LruCache<K, V> lruCache = null;
	
	protected void initCache(Context c)
	{
		setCache(new EntryLruCache(this, SchedulerUtils.getImageCacheSize(c)));
	}
	
	protected void setCache(LruCache<K, V> cache)
	{
		lruCache = cache;
	}
	
	public V get(Context c, K key)
	{
		if (lruCache == null) initCache(c);
		
		V res = lruCache.get(key);
		if (res == null)
		{
			// The local copy keeps working if clear nulls the field while create runs.
			LruCache<K, V> cache = lruCache;
			if (cache != null)
			{
				res = create(c, key);
				// A null result is not stored, so the next get for that key calls create again.
				if (res != null) cache.put(key, res);
				// the cache was cleared while the value was being created
				if (lruCache == null) cache.evictAll();
			}
		}
		
		return res;
	}

	protected abstract V create(Context c, K key);
	protected abstract boolean isPinned(V value);
	
	@Override
	protected void finalize()
	{
		// Empties the cache when the object is collected.
		clear();
		try { super.finalize(); } catch (Throwable e) { e.printStackTrace(); }
	}
	
	public void remove(K key)
	{
		if (lruCache != null)
			lruCache.remove(key);
	}
	
	public void clear()
	{
		if (lruCache != null)
		{
			lruCache.evictAll();
			lruCache = null;
		}
	}
}
