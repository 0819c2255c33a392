/*
 * Reads and writes settings through Hawk. A missing key reads back as an empty string or as zero,
 * depending on the getter.
 */
package prefs;

import com.orhanobut.hawk.Hawk;

/** The settings store. */
public class HashUtil {
    public static String getString(String key) {
        return Hawk.get(key, "");
    }

    public static int getInt(String key) {
        return Hawk.get(key, 0);
    }

    public static void put(String key, Object value) {
        Hawk.put(key, value);
    }
}
