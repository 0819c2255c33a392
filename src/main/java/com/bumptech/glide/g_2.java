package com.bumptech.glide;

import android.app.Activity;
import android.os.Environment;
import android.util.DisplayMetrics;

public final class g_2 {
    /** Width and height of a history item: a third of the screen's width, in 3:4. */
    public static int[] u(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels / 3;
        return new int[]{width, width * 4 / 3};
    }

    /** The external storage root. */
    public static String M() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
