/*
 * Caches masked contact pictures by string key; loadPhoto hands the key to
 * ContactImages.loadPhotoFile as the file path, sized at 48 dp converted to pixels. No value is
 * pinned, so every removed bitmap reaches the removal hook.
 */
package com.beldazo.whatsapp.scheduler.cache;

import android.content.Context;
import android.graphics.Bitmap;

import com.beldazo.whatsapp.scheduler.ContactImages;
import com.beldazo.whatsapp.scheduler.SchedulerUtils;
import com.beldazo.whatsapp.scheduler.contacts.ContactImageProvider;

public class ContactPhotoCache extends BaseCache<String, Bitmap> implements ContactImageProvider
{
	public static final String UNKNOWN_KEY = "unknown";
	
	@Override
	protected Bitmap create(Context c, String key)
	{
		return loadPhoto(c, key);
	}
	
	@Override
	public Bitmap get(Context c, String key)
	{
		// getImage switches to the application context and calls super.get directly, so there is
		// no loop; without a context it returns null and leaves the cache untouched.
		return getImage(c, key);
	}
	
	public Bitmap getImage(Context c, String phone)
	{
		c = c == null ? null : c.getApplicationContext();
		return c != null ? super.get(c, phone) : null;
	}
	
	protected Bitmap loadPhoto(Context c, String phone)
	{
		return ContactImages.loadPhotoFile(c, phone, SchedulerUtils.dpToPx(c, 48));
	}

	@Override
	protected boolean isPinned(Bitmap value)
	{
		return false;
	}
}
