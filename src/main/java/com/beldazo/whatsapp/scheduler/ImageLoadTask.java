/*
 * Loads a contact's avatar bitmap off the UI thread and puts it into an ImageView. startLoad, or a
 * successful onResponse, sets imageUrl and runs the task. doInBackground asks the
 * ContactImageProvider for the bitmap, and onPostExecute shows it. The provider and the view are
 * held weakly, so a task that outlives its screen simply skips the load or the display.
 */
package com.beldazo.whatsapp.scheduler;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;

import com.beldazo.messengerapi.api.types.BundleKey;
import com.beldazo.messengerapi.api.types.RequestType;
import com.beldazo.messengerapi.api.types.ResultCode;
import com.beldazo.messengerapi.api.util.AvatarFiles;
import com.beldazo.whatsapp.scheduler.contacts.ContactImageProvider;

import java.lang.ref.WeakReference;

public class ImageLoadTask extends AsyncTask implements ResponseCallback {
	private WeakReference<ContactImageProvider> providerRef = null;
	private String jid = "";
	private String imageUrl = "";
	private WeakReference<ImageView> imageViewRef = null;
	
	public ImageLoadTask(ContactImageProvider provider, ImageView imageView, String jidaddr) {
		providerRef = new WeakReference<ContactImageProvider>(provider);
		jid = jidaddr;
		imageViewRef = new WeakReference<ImageView>(imageView);
	}
	
	public static String stripJid(final String jid) {
		return !jid.contains("@g.us") ? jid.split("@")[0] : "";
	}
	
	public void startLoad() {
		imageUrl = AvatarFiles.getAvatarPath(jid);
		// An AsyncTask instance can be executed only once, so startLoad and a successful
		// onResponse must not both run on the same task.
		execute();
	}
	
	@Override
	protected void finalize() throws Throwable {
		receiver.unregister(this);
		super.finalize();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadBitmap(params);
    }
	
    @Override
	protected void onPostExecute(Object result) {
		showBitmap((Bitmap) result);
	}
    
    protected Bitmap loadBitmap(Object...urls) {
    	final ContactImageProvider provider = providerRef.get();
    	final ImageView imageView = imageViewRef.get();
    	
    	// Returns null when the view, its context or the provider is gone; the params are not
    	// used.
    	return imageView == null || imageView.getContext() == null || provider == null 
    			? null : provider.getImage(imageView.getContext(), imageUrl);
    }
	
    protected void showBitmap(final Bitmap bmp) {
    	final ImageView imageView = imageViewRef.get();
    	
    	if (bmp != null && imageView != null) {
	           imageView.setImageBitmap(bmp);
	    }
    }
    
	@Override
	public void onResponse(long requestId, int requestCode, ResultCode resultCode, RequestType requestType, Bundle responseData) {
		if (resultCode == ResultCode.SUCCESS) {
			imageUrl = responseData.getString(BundleKey.LOCATION.getKey());
			execute();
		}
		else {
			receiver.unregister(this);
		}
	}
	
}
