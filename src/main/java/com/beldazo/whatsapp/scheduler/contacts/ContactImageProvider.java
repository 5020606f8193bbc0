package com.beldazo.whatsapp.scheduler.contacts;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Gives ImageLoadTask the picture stored at an image path, or null when there is none.
 */
public interface ContactImageProvider
{
	/**
	 * Callers must handle null, which means there is no picture.
	 */
	public Bitmap getImage(Context c, String imageUrl);
}
