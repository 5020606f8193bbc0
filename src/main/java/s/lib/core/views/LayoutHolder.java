/*
 * Pairs a weakly held view with its layout params, typed as T, so the params can be edited and
 * later written back by applyParams. convertParams moves the params to another LayoutParams class.
 */
package s.lib.core.views;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class LayoutHolder<T extends ViewGroup.LayoutParams> {
	final EasyView			view;
	WeakReference<View> viewRef;
	T						 params;

	public LayoutHolder(EasyView view, View v, ViewGroup.LayoutParams params) {
		this.view = view;
		this.viewRef = new WeakReference<View>(v);
		this.params = (T) params;
	}
	
	public T getParams() {
		return params;
	}
	/**
	 * Does nothing once the view has been garbage-collected, or when params is null.
	 */
	public void applyParams() {
		View v = viewRef == null ? null : viewRef.get();
		if (v == null || params == null) {
			return;
		}
		v.setLayoutParams(params);
	}
	
	/**
	 * Converts through the target class's public constructor that takes a ViewGroup.LayoutParams
	 * and wraps the result in a new holder. If the class already matches, it returns this; any
	 * reflection failure returns null.
	 */
	public LayoutHolder convertParams(Class<?> c) {
		LayoutHolder holder;
		if (!c.getName().equals(params.getClass().getName())) {
			try {
				holder = new LayoutHolder(view, viewRef == null ? null : viewRef.get(), (ViewGroup.LayoutParams) c.getConstructor(
					new Class<?>[] { ViewGroup.LayoutParams.class }).newInstance(new Object[] { params }));
			} catch (Exception e) {
				e.printStackTrace();
				holder = null;
			}
		} else {
			holder = this;
		}
		return holder;
	}
}
