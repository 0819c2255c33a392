// Stand-in for the Hawk key-value store: values kept as JSON with their class name in the app's
// shared preferences, so they stay across restarts.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class Hawk {
    private static final Gson gson = new Gson();
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
    }

    /** A null value removes the key. */
    public static <T> boolean put(String key, T value) {
        prefs.edit().putString(key, value == null ? null : value.getClass().getName() + "@" + gson.toJson(value)).apply();
        return true;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        String stored = prefs.getString(key, null);
        if (stored == null) return defaultValue;
        int at = stored.indexOf('@');
        try {
            return (T) gson.fromJson(stored.substring(at + 1), Class.forName(stored.substring(0, at)));
        } catch (ClassNotFoundException e) {
            return defaultValue;
        }
    }

    public static boolean contains(String key) {
        return prefs.contains(key);
    }
}
