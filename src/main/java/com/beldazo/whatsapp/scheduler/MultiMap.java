/*
 * Maps each key to a list of values: the list is created on the first put, and remove and
 * removeValue drop it once it becomes empty. keyOf, contains and containsValue search the lists.
 * entries returns the backing map's entry set directly, so changes made through it reach the map.
 */
package com.beldazo.whatsapp.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MultiMap<K, V> {
	private HashMap<K, ArrayList<V>> map = new HashMap<K, ArrayList<V>>();
	
	public MultiMap<K, V> put(K key, V value) {
		ArrayList<V> list = map.get(key);
		
		if (list == null) {
			list = new ArrayList<V>();
		}
		
		// Duplicates are kept: putting the same pair twice stores the value twice.
		list.add(value);
		
		// Putting the list back is needed for a new key and has no effect for an existing one.
		map.put(key, list);
		
		return this;
	}
	
	public ArrayList<V> get(K key) {
		return map.get(key);
	}
	
	/**
	 * Returns the first key whose list holds an equal value, in HashMap iteration order, which is
	 * unspecified; returns null if none does.
	 */
	public K keyOf(V value) {
		K key = null;
		
		for (Map.Entry<K, ArrayList<V>> valueList : map.entrySet()) {
			if (valueList.getValue().contains(value)) {
				key = valueList.getKey();
				
				break;
			}
		}
		
		return key;
	}
	
	public boolean contains(K key, V value) {
		return map.get(key) != null ? map.get(key).contains(value) : false;
	}
	
	public boolean containsValue(final V value) {
		boolean found = false;
		
		a: for (ArrayList<V> list : map.values()) {
			for (V obj : list) {
				// Compares by identity, unlike keyOf and contains, which use equals, so an equal
				// but distinct object is not found.
				if (obj == value) {
					found = true;
					break a;
				}
			}
		}
		
		return found;
	}
	
	public boolean isEmpty() {
		return map.isEmpty();
	}
	
	public int size() {
		// Counts keys, not values: a key holding three values counts once.
		return map.size();
	}
	
	public Set<Map.Entry<K, ArrayList<V>>> entries() {
		return map.entrySet();
	}
	
	public MultiMap<K, V> removeKey(K key) {
		map.remove(key);
		
		return this;
	}
	
	public MultiMap<K, V> remove(K key, V value) {
		if (map.get(key) != null) {
			// ArrayList.remove(Object) drops only the first equal occurrence.
			map.get(key).remove(value);
			
			if (map.get(key).isEmpty()) {
				map.remove(key);
			}
		}
		
		return this;
	}
	
	public MultiMap<K, V> removeValue(V value) {
		Iterator<K> keys = map.keySet().iterator();
		
		while (keys.hasNext()) {
			K key = keys.next();
			
			// Removes one occurrence per key, so further duplicates in a list remain.
			if (map.get(key).contains(value)) {
				map.get(key).remove(value);
			}
			
			if (map.get(key).isEmpty()) {
				// remove through the iterator to avoid a ConcurrentModificationException
				keys.remove();
			}
		}
		
		return this;
	}
}
