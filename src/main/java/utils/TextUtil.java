package utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import prefs.HashUtil;

public class TextUtil {
    /** A path that the user server gives is made absolute against it. */
    public static String fixUrl(String url) {
        return url != null && url.startsWith("/") ? HashUtil.getString(UserApi.URL) + url : url;
    }

    public static String formatTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(seconds * 1000);
    }
}
