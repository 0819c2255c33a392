/*
 * Runnable for App's executor. For type 10 it sums the cache directory size, formats it with
 * Android's Formatter and posts the text to callback.onResult on the main thread. Other types do
 * nothing.
 */
package config;

import android.text.format.Formatter;

import com.lvdoui.android.phone.App;

import callback.Callback;
import utils.FileUtil;

/** Background work by number; 10: the cache size as text. */
public class ConfigTask implements Runnable {
    private final Callback callback;
    private final int type;

    public ConfigTask(Callback callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 10) {
            String size = Formatter.formatFileSize(App.get(), FileUtil.size(App.get().getCacheDir()));
            App.post(() -> callback.onResult(size));
        }
    }
}
