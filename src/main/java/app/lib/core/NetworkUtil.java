package app.lib.core;

import com.beldazo.messengerapi.api.util.Hashing;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

public class NetworkUtil {
    /**
     * The body of a GET request as UTF-8 text; any failure gives "".
     */
    public static String download(String url) {
        // A failure also returns empty text, so callers cannot tell an empty body from an error.
        String ret = "";

        try {
            InputStream is = new URL(url).openStream();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;

            // read returns -1 only at the end of the stream, and each pass copies exactly the
            // bytes read.
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }

            is.close();

            ret = os.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * URL-encodes the value as UTF-8 for a query string.
     */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this is not expected to run.
            throw new RuntimeException(e);
        }
    }

    /**
     * SHA-256 of the text, as lower-case hex (messengerapi's Hashing.sha256Hex).
     */
    public static String hash(String value) {
        return Hashing.sha256Hex(value);
    }
}
