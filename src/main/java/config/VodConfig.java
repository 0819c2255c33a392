package config;

import com.bumptech.glide.g_2;
import com.google.gson.Gson;
import com.lvdoui.android.phone.App;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import bean.Config;
import bean.Site;
import callback.Callback;
import dns.UrlBuilder;
import http.HttpManager;

/** The vod config in use: {"sites":[{"key","name","api"}],"doh":[{"name","url"}]}. */
public class VodConfig {
    private List<Site> sites = new ArrayList<>();
    private List<UrlBuilder> doh = new ArrayList<>();

    public static class Holder {
        public static final VodConfig INSTANCE = new VodConfig();
    }

    public interface Parser {
        void parse(byte[] data) throws Exception;
    }

    public static int getCid() {
        return Config.vod().getId();
    }

    public static void load(Config config, Callback callback) {
        run(config, () -> callback, data -> {
            VodConfig loaded = new Gson().fromJson(new String(data, StandardCharsets.UTF_8), VodConfig.class);
            Holder.INSTANCE.sites = loaded.sites;
            Holder.INSTANCE.doh = loaded.doh;
        });
    }

    /**
     * Reads the config's url (http(s), or file:/ under the storage root) off the main thread,
     * parses it and makes the config the one in use; the callback hears of it on the main thread.
     */
    static void run(Config config, Supplier<Callback> callback, Parser parser) {
        App.executeInBackground(() -> {
            try {
                String url = config.getUrl();
                parser.parse(url.startsWith("file:/") ? Files.readAllBytes(new File(g_2.M(), url.substring(6)).toPath()) : HttpManager.Holder.INSTANCE.bytes(url));
                config.save(config.getHome());
                App.post(() -> callback.get().onResult(url));
            } catch (Exception e) {
                App.post(() -> callback.get().error(e.toString()));
            }
        });
    }

    /** The default entry (the system's DNS) first, then the config's. */
    public List<UrlBuilder> getDoh() {
        List<UrlBuilder> list = new ArrayList<>();
        list.add(new UrlBuilder("系统", ""));
        list.addAll(doh);
        return list;
    }

    public List<Site> getSites() {
        return sites;
    }

    public void setHome(Site site) {
        Config.vod().save(site.key);
    }
}
