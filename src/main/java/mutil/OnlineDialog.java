package mutil;

import android.app.Activity;
import android.app.AlertDialog;

/** A text dialog whose button copies the text. */
public final class OnlineDialog {
    /** The activity whose clipboard the copy button uses. */
    public static Activity activity;

    public static void show(Activity activity, String text) {
        OnlineDialog.activity = activity;
        new AlertDialog.Builder(activity).setMessage(text)
                .setPositiveButton("复制", new CopyTextClickListener(new OnlineDialog(), text)).show();
    }
}
