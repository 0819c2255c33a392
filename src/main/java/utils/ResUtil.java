/*
 * Looks up a string array resource through the application's resources, so callers need no
 * Context.
 */
package utils;

import com.lvdoui.android.phone.App;

public class ResUtil {
    public static String[] getStringArray(int id) {
        return App.get().getResources().getStringArray(id);
    }
}
