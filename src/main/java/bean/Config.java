package bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lvdoui.android.phone.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/** A saved config: type 0 vod, 1 live, 2 wall. The one of a type loaded last is the one in use. */
public class Config {
    private int id;
    private final int type;
    private final String url;
    private String home;

    private Config(int id, int type, String url, String home) {
        this.id = id;
        this.type = type;
        this.url = url;
        this.home = home;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getHome() {
        return home;
    }

    public static Config vod() {
        return find(0);
    }

    public static Config live() {
        return find(1);
    }

    public static Config wall() {
        return find(2);
    }

    /** The config of this type in use, or an unsaved empty one. */
    public static Config find(int type) {
        List<Config> configs = getAll(type);
        return configs.isEmpty() ? new Config(0, type, "", null) : configs.get(0);
    }

    /** The saved configs of this type, the one in use first. */
    public static List<Config> getAll(int type) {
        List<Config> configs = new ArrayList<>();
        try (Cursor cursor = AppDatabase.get().getReadableDatabase().rawQuery(
                "SELECT id, type, url, home FROM config WHERE type = ? ORDER BY time DESC, id DESC", new String[]{String.valueOf(type)})) {
            while (cursor.moveToNext()) configs.add(new Config(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3)));
        }
        return configs;
    }

    /** The saved config of this url and type, or a new one that its first save adds. */
    public static Config create(String url, int type) {
        for (Config config : getAll(type)) if (config.url.equals(url)) return config;
        return new Config(0, type, url, null);
    }

    /** Stores the home and makes this config the one in use. */
    public void save(String home) {
        this.home = home;
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("url", url);
        values.put("home", home);
        values.put("time", System.currentTimeMillis());
        SQLiteDatabase db = AppDatabase.get().getWritableDatabase();
        if (id == 0) id = (int) db.insert("config", null, values);
        else db.update("config", values, "id = ?", new String[]{String.valueOf(id)});
    }
}
