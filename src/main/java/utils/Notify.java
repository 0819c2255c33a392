/*
 * Keeps at most one progress dialog in a static field, dismissing any earlier one before showing
 * another. Short toasts go through the application context, so no activity is needed for them.
 */
package utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.lvdoui.android.phone.App;

public class Notify {
    private static ProgressDialog dialog;

    public static void progress(Activity activity) {
        dismiss();
        dialog = ProgressDialog.show(activity, null, "加载中…");
    }

    public static void dismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    public static void show(String msg) {
        Toast.makeText(App.get(), msg, Toast.LENGTH_SHORT).show();
    }
}
