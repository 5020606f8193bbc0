/*
 * Decodes, measures and resizes bitmaps. Decoding takes two passes: decodeBounds reads only the
 * image size, computeSampleSize picks an integer divisor from it, and a second decode applies that
 * divisor. Because the first pass consumes the input, the stream variant marks and resets a
 * buffer, and the file variant reopens the file. scaleBitmap redraws into a new bitmap of exact
 * size, while the computeScaled and scale helpers compute fit-inside sizes that keep the aspect
 * ratio. Decode failures are printed and produce a null result.
 */
package app.lib.core;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    /**
     * Returns half the shorter side minus one: for an 800×600 image, 600 / 2 - 1 = 299. The stream
     * is reset before and after reading bounds, which only rewinds streams that support mark.
     */
    public static int getSampleSizeFromStream(InputStream is) {
        resetStream(is);

        final BitmapFactory.Options options = decodeBounds(is);

        // Calculate scale
        resetStream(is);

        return (options.outWidth > options.outHeight ? options.outHeight : options.outWidth) / 2 - 1;
    }

    public static Bitmap decodeSampledStream(InputStream is, int dstWidth, int dstHeight) {
        final BufferedInputStream buf = new BufferedInputStream(is);

        Bitmap ret = null;

        // First decode with inJustDecodeBounds=true to check dimensions
        buf.mark(Integer.MAX_VALUE);

        final BitmapFactory.Options options = decodeBounds(buf);

        // Calculate inSampleSize
        final int sampleSize = computeSampleSize(options.outWidth, options.outHeight, dstWidth, dstHeight);

        // Decode bitmap with inSampleSize set
        try {
            buf.reset();

            BitmapFactory.Options options2 = new BitmapFactory.Options();

            options2.inSampleSize = sampleSize;
            options2.inDither = true;

            ret = BitmapFactory.decodeStream(buf, null, options2);
        } catch (Exception | OutOfMemoryError e) {
            // Decode errors and running out of memory are swallowed; the method then returns null.
            e.printStackTrace();

            System.gc();
        }

        return ret;
    }

    public static Bitmap decodeSampledFile(File file, int dstWidth, int dstHeight) {
        Bitmap ret = null;

        BitmapFactory.Options options = null;

        try {
            // The file is opened twice because the bounds pass consumes the stream. A failure here
            // leaves options null, and the method returns null.
            FileInputStream is = new FileInputStream(file);

            options = decodeBounds(is);

            is.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (options != null) {
            // Calculate inSampleSize
            final int sampleSize = computeSampleSize(options.outWidth, options.outHeight, dstWidth, dstHeight);

            // Decode bitmap with inSampleSize set
            // The stream is closed on every way out, running out of memory too.
            try (FileInputStream is = new FileInputStream(file)) {
                BitmapFactory.Options options2 = new BitmapFactory.Options();

                options2.inSampleSize = sampleSize;
                options2.inDither = true;

                ret = BitmapFactory.decodeStream(is, null, options2);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();

                System.gc();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * Finds the smallest integer divisor, starting at 1, that brings both sides within the target.
     * Example: fitting 1000×800 into 300×300 tries 1, 2 and 3 (1000/3 = 333 is still too wide) and
     * stops at 4, giving 250×200. An image already inside the target returns 1. A target of 0
     * keeps counting until the divisor exceeds the larger side.
     */
    public static int computeSampleSize(int width, int height, int dstWidth, int dstHeight) {
        int inSampleSize = 1;

        while (true) {
            if (dstWidth >= width && dstHeight >= height) {
                break;
            }

            if (width / inSampleSize <= dstWidth && height / inSampleSize <= dstHeight) {
                break;
            }

            inSampleSize = inSampleSize + 1;
        }

        if (inSampleSize > 1) {
            // Steps back by one only when the smaller divisor still fits both sides.
            if (width / (inSampleSize - 1) <= dstWidth && height / (inSampleSize - 1) <= dstHeight) {
                inSampleSize = inSampleSize - 1;
            }
        }

        return inSampleSize;
    }

    /**
     * Reads the MediaStore DATA column from the first row; null is returned for a null uri, a
     * null cursor or no rows.
     */
    public static String getPathFromUri(Context c, Uri uri) {
        String ret = null;

        if (uri != null) {
            String[] proj = {MediaStore.Images.Media.DATA};

            Cursor cursor = c.getContentResolver().query(uri, proj, null, null, null);

            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                if (cursor.moveToFirst()) {
                    ret = cursor.getString(column_index);
                }

                cursor.close();
            }
        }

        return ret;
    }

    /**
     * Convenience overload that recycles src, so the caller must not use src afterwards.
     */
    public static Bitmap scaleBitmap(Bitmap src, int w, int h) {
        return scaleBitmap(src, w, h, true);
    }

    public static Bitmap scaleBitmap(Bitmap src, int w, int h, boolean recycle) {
        Bitmap ret = null;

        if (src != null) {
            try {
                ret = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                // On out of memory the source is returned unchanged and is not recycled, so the
                // result may not be w×h.
                return src;
            }

            // Draws src centered on the target's center and scales it about that center. Example:
            // 200×100 into 100×100 gives sx 0.5, sy 1 and a draw origin of (-50, 0). Scaling x by
            // 0.5 around 50 maps -50..150 to 0..100, filling the target without keeping the aspect
            // ratio.
            final float sx = (float) w / (float) src.getWidth();
            final float sy = (float) h / (float) src.getHeight();
            final float px = w / 2.0f;
            final float py = h / 2.0f;

            Matrix matrix = new Matrix();

            matrix.setScale(sx, sy, px, py);

            Canvas canvas = new Canvas(ret);

            canvas.setMatrix(matrix);
            canvas.drawBitmap(src, px - src.getWidth() / 2, py - src.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

            if (recycle) {
                src.recycle();
            }
        }

        return ret;
    }

    /**
     * Streams without mark support throw on reset; the exception is ignored and the stream stays
     * where it is.
     */
    private static void resetStream(InputStream is) {
        try {
            is.reset();
        } catch (Exception e) {
        }
    }

    /**
     * Fits the image inside maxWidth×maxHeight using the smaller of the two ratios, which keeps
     * the aspect ratio; an image that already fits is unchanged. Example: 2000×1000 into 500×500
     * gives ratios 0.25 and 0.5, so the width is 500 and computeScaledHeight gives 250.
     */
    public static int computeScaledWidth(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int ret = options.outWidth;

        if (options.outWidth > maxWidth || options.outHeight > maxHeight) {
            final float sx = (float) maxWidth / (float) options.outWidth;
            final float sy = (float) maxHeight / (float) options.outHeight;

            ret = (int) ((sx < sy ? sx : sy) * options.outWidth);
        }

        return ret;
    }

    public static int computeScaledHeight(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int ret = options.outHeight;

        if (options.outWidth > maxWidth || options.outHeight > maxHeight) {
            final float sx = (float) maxWidth / (float) options.outWidth;
            final float sy = (float) maxHeight / (float) options.outHeight;

            ret = (int) ((sx < sy ? sx : sy) * options.outHeight);
        }

        return ret;
    }

    /**
     * Same fit as computeScaledWidth, computed from plain sizes instead of decode options; the
     * result is truncated toward zero.
     */
    public static int scaleWidth(int w, int h, int maxWidth, int maxHeight) {
        int ret = w;

        if (w > maxWidth || h > maxHeight) {
            final float sx = (float) maxWidth / (float) w;
            final float sy = (float) maxHeight / (float) h;

            ret = (int) ((sx < sy ? sx : sy) * w);
        }

        return ret;
    }

    public static int scaleHeight(int w, int h, int maxWidth, int maxHeight) {
        int ret = h;

        if (w > maxWidth || h > maxHeight) {
            final float sx = (float) maxWidth / (float) w;
            final float sy = (float) maxHeight / (float) h;

            ret = (int) ((sx < sy ? sx : sy) * h);
        }

        return ret;
    }

    /**
     * Only the size is read. With inJustDecodeBounds set, no pixels are allocated and outWidth and
     * outHeight carry the result. The stream is consumed, so callers must rewind or reopen it
     * before a full decode.
     */
    public static BitmapFactory.Options decodeBounds(InputStream is) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options ret = new BitmapFactory.Options();

        ret.inJustDecodeBounds = true;
        ret.inDither = false;
        ret.inPurgeable = true;
        ret.inInputShareable = true;

        BitmapFactory.decodeStream(is, null, ret);

        return ret;
    }
}
