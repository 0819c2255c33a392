package config;

import com.lvdoui.android.phone.App;

import java.io.File;
import java.nio.file.Files;

import bean.Config;
import callback.Callback;

/** The wall config in use: its url is the image, saved as the wallpaper file. */
public class WallConfig {
    /** Hears of the load that ends next. */
    public Callback callback;
    private Config config;

    public static class Holder {
        public static final WallConfig INSTANCE = new WallConfig();
    }

    public static File getFile() {
        return new File(App.get().getFilesDir(), "wallpaper");
    }

    public void config(Config config) {
        this.config = config;
    }

    public void load(Callback callback) {
        this.callback = callback;
        VodConfig.run(config, () -> this.callback, data -> Files.write(getFile().toPath(), data));
    }
}
