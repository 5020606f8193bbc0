/*
 * Wrapper around SharedPreferences. getInstance keeps one shared instance on the file named data,
 * while ofName opens a new wrapper on the named file at each call. Every put or remove opens an
 * editor and commits at once, returning the wrapper for chaining. Getters fall back to an empty
 * string, false or zero when a key is missing.
 */
package app.lib.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class sp {
    private static sp instance = null;

    public static String getLongAsString(Context context, String name) {
        // A missing key reads as 0, so the result is "0".
        return String.valueOf(getInstance(context).getLong(name));
    }
    public static String getStringValue(Context context, String name) {
        return getInstance(context).getString(name);
    }

    public static sp ofName(Context c, String name) {
        return new sp(c, name);
    }

    /**
     * Not synchronized; the application context from the first caller is the one kept.
     */
    public static sp getInstance(Context c) {
        if (instance == null) {
            instance = new sp(c, "data");
        }

        return instance;
    }

    private SharedPreferences prefs = null;

    private sp(Context c, String name) {
        // The application context is used so the wrapper does not keep a reference to an activity.
        prefs = c.getApplicationContext().getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    public sp remove(String key) {
        Editor editor = prefs.edit();

        editor.remove(key);

        // commit writes synchronously on the calling thread; its boolean result is dropped.
        editor.commit();

        return this;
    }

    public boolean hasKey(String key) {
        return prefs.contains(key);
    }

    public sp putStringList(String key, ArrayList<String> values) {
        // A null list is stored as an empty set.
        if (values == null) {
            values = new ArrayList<>();
        }

        Editor editor = prefs.edit();

        // Lists are stored as sets, so duplicates and order are lost: ["a", "b", "a"] reads back
        // as two entries in set order.
        editor.putStringSet(key, new HashSet<>(values));

        editor.commit();

        return this;
    }

    public sp putStringArray(String key, String[] values) {
        Editor editor = prefs.edit();
        // Unlike putStringList, a null array is not replaced, and Arrays.asList throws
        // NullPointerException on it.
        Set<String> set = new HashSet<>(Arrays.asList(values));

        editor.putStringSet(key, set);

        editor.commit();

        return this;
    }

    public sp putString(String key, String value) {
        Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();

        return this;
    }

    public sp putBoolean(String key, boolean value) {
        Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();

        return this;
    }

    public sp putInt(String key, int value) {
        Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();

        return this;
    }

    public sp putLong(String key, long value) {
        Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();

        return this;
    }

    public sp putFloat(String key, float value) {
        Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();

        return this;
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public Set<String> getAllKeys() {
        return getAll().keySet();
    }

    public ArrayList<String> getStringList(String key) {
        // A missing key gives an empty list.
        return new ArrayList<>(prefs.getStringSet(key, new HashSet<String>()));
    }

    /**
     * Only the boxed classes match; int.class or any other class falls through to the exception
     * branch.
     */
    public <T> T getValue(Class<T> valueClass, String key) {
        Object ret = null;

        if (valueClass == String.class) {
            ret = getString(key);
        } else if (valueClass == Boolean.class) {
            ret = getBoolean(key);
        } else if (valueClass == Integer.class) {
            ret = getInt(key);
        } else if (valueClass == Long.class) {
            ret = getLong(key);
        } else if (valueClass == Float.class) {
            ret = getFloat(key);
        } else {
            throw new RuntimeException("unsupported shared preferences class type!");
        }

        // Missing keys come back as the typed getters' defaults.
        return (T) ret;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public float getFloat(String key) {
        return prefs.getFloat(key, 0);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * A stored value of another type makes getLong throw ClassCastException, which gives false; a
     * missing key returns the default and so counts as true.
     */
    public boolean isLong(String key) {
        boolean isLong = false;

        try {
            prefs.getLong(key, 0);

            isLong = true;
        } catch (Exception e) {
        }

        return isLong;
    }

    /**
     * Same test as isLong, but for int; a stored long is not an int, so it gives false.
     */
    public boolean isInt(String key) {
        boolean isInt = false;

        try {
            prefs.getInt(key, 0);

            isInt = true;
        } catch (Exception e) {
        }

        return isInt;
    }
}
