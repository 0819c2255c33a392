/*
 * Holds the live channel list in one static instance. load reads the config through VodConfig.run
 * off the main thread, replaces the list with the parsed lives and saves the config as the one in
 * use.
 */
package config;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import bean.Config;
import bean.Live;
import callback.Callback;

/** The live config in use: {"lives":[{"name","url"}]}. */
public class LiveConfig {
    private List<Live> lives = new ArrayList<>();

    public static class Holder {
        public static final LiveConfig INSTANCE = new LiveConfig();
    }

    public static void load(Config config, Callback callback) {
        VodConfig.run(config, () -> callback, data -> Holder.INSTANCE.lives = new Gson().fromJson(new String(data, StandardCharsets.UTF_8), LiveConfig.class).lives);
    }

    public List<Live> getLives() {
        return lives;
    }

    public void setHome(Live live) {
        Config.live().save(live.name);
    }
}
