/*
 * Produces square, shape-masked contact pictures. loadPhotoFile decodes an image file and passes
 * the result through maskPhoto. loadContactPhoto looks a phone number up in the contacts provider
 * and returns that contact's decoded photo unmasked, or null. maskPhoto is the shared drawing
 * step: it swaps a null or recycled picture for the bundled unknown image, scales it and cuts it
 * to the mask drawable. buildPhoneMatchSql writes the WHERE clause for the phone lookup and fills
 * its argument list in placeholder order.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import com.beldazo.scheduler.R;

import app.lib.core.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ContactImages
{
	public static Bitmap loadPhotoFile(Context c, String filePath, int size)
	{
		File img = new File(filePath);
		// A missing file yields null here, and maskPhoto then swaps in the default image, so a
		// missing file still gives a masked default picture when a context is available.
		Bitmap res = img.exists() ? BitmapUtils.scaleBitmap(BitmapUtils.decodeSampledFile(img, size, size), size, size) : null;
		return maskPhoto(c, res, size, R.drawable.mask);
	}
	
	public static Bitmap loadContactPhoto(Context c, String phone)
	{
		Bitmap res = null;
		// An empty number or a null context skips the lookup and returns null.
		if (!phone.equals("") && c != null)
		{
			c = c.getApplicationContext();
			if (c != null)
			{
				String[] projection = new String[] {ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER};				
				ArrayList<String> selectionArgs = new ArrayList<String>();
				String selection = buildPhoneMatchSql(ContactsContract.CommonDataKinds.Phone.NUMBER, phone, selectionArgs);
				// Appending LIMIT 1 to the sort order caps the query at one row, the first match
				// by display name.
				Cursor cursor = c.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, selection, selectionArgs.toArray(new String[selectionArgs.size()]), ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " LIMIT 1");
				if (cursor != null)
					if (!cursor.moveToFirst())
						cursor.close();
					else
					{
						long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
						cursor.close();
						
						Uri cUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
						// Any exception from opening, decoding or closing a stream is swallowed,
						// and res keeps whatever it held, often null.
						try
						{
							InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(c.getContentResolver(), cUri);
							if (input != null)
								try { res = BitmapFactory.decodeStream(input); }
								catch (OutOfMemoryError ome)
								{
									// Each read takes a fresh stream: the one before is used up.
									input.close();
									// On out-of-memory, a second stream is read only to compute a
									// sample size, which is capped at 400, and a third stream is
									// then decoded at that size.
									int size = BitmapUtils.getSampleSizeFromStream(input = ContactsContract.Contacts.openContactPhotoInputStream(c.getContentResolver(), cUri));
									if (size > 400) size = 400;
									input.close();
									// input now points at the third stream, so the finally below
									// closes that one.
									res = BitmapUtils.decodeSampledStream(input = ContactsContract.Contacts.openContactPhotoInputStream(c.getContentResolver(), cUri), size, size);
								}
								finally { input.close(); }
						}
						catch (Exception e) {}
					}
			}
		}
		
		return res;
	}
	
	public static Bitmap maskPhoto(Context c, Bitmap photo, int size, int maskResId)
	{
		Bitmap res = photo;
		// Without a usable context nothing is drawn and the photo comes back as passed, possibly
		// null.
		if (c != null && c.getApplicationContext() != null)
		{
			// Raises small sizes so the output is at least 10 by 10 pixels; a size of 4 becomes
			// 10.
			if (size < 10) size = 10;
			if (res == null || res.isRecycled())
			{
				InputStream input = c.getApplicationContext().getResources().openRawResource(R.drawable.unknown);
				res = BitmapUtils.decodeSampledStream(input, size, size);
				try { input.close(); } catch (IOException e) {}
			}
			
			Bitmap scaled = BitmapUtils.scaleBitmap(res, size, size);
			InputStream inputMask = c.getApplicationContext().getResources().openRawResource(maskResId);
			Bitmap mask = BitmapUtils.decodeSampledStream(inputMask, size, size);
			try { inputMask.close(); } catch (IOException e) {}
			mask = BitmapUtils.scaleBitmap(mask, size, size);
			
			// A fresh ARGB_8888 bitmap gives the result an alpha channel for the areas the mask
			// removes.
			res = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(res);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));			
			// Order matters: with DST_IN the mask keeps the photo drawn here only where the mask
			// is opaque, weighted by its alpha, so drawing the mask first would leave nothing.
			canvas.drawBitmap(scaled, 0, 0, null);
			canvas.drawBitmap(mask, 0, 0, paint);
			paint.setXfermode(null);
			// Only the intermediates are recycled; res is a separate bitmap and stays usable.
			scaled.recycle();
			mask.recycle();
		}
		
		return res;
	}
	
	private static String buildPhoneMatchSql(String column, String number, ArrayList<String> args)
	{
		// With no number, returns a fixed clause and adds no arguments, so the caller's argument
		// array is empty.
		if (number == null || number.isEmpty())
			return " " + column + " in (\"\") ";
		
		// Strips parentheses, spaces and tabs from the stored number before comparing, so a stored
		// (06) 123 compares as 06123.
		String res = " replace(replace(replace(replace(" + column + ", \"(\", \"\"), \")\", \"\"), \" \", \"\"), \"\t\", \"\")";
		res += " in (?, ?";
		// Arguments are added in the same order as the ? placeholders: the raw number, then its
		// formatted form, then an optional plus variant.
		args.add(number);
		String formatted = "";
		// If formatting throws SecurityException, the second placeholder still receives an
		// argument, which keeps the counts matched.
		try { formatted = String.valueOf(PhoneNumberUtils.formatNumber(number)); }
		catch (SecurityException e) {}
		args.add(formatted);
		
		// A leading 0 in the raw or formatted number adds one more candidate with a plus in front:
		// 0612 yields in (?, ?, ?) with 0612, its formatted form and +0612.
		if (number.charAt(0) == '0')
		{
			res += ", ?";
			args.add("+" + number);
		}
		else
			if (PhoneNumberUtils.formatNumber(number).charAt(0) == '0')
			{
				res += ", ?";
				args.add("+" + PhoneNumberUtils.formatNumber(number));
			}
		res += ") ";
		
		return res;
	}
}
