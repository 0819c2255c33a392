/*
 * SQLite store with a config table and a history table keyed by config id, plus backup and restore
 * done by copying the database file to and from backup.db in the app's files directory. get()
 * keeps one helper for each App instance. backup and restore close the helper first, and the next
 * getReadableDatabase or getWritableDatabase reopens the file. The schema is version 1 and
 * onUpgrade does nothing.
 */
package com.lvdoui.android.phone.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lvdoui.android.phone.App;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import bean.History;

/** Saved configs and the watch history; one backup file beside it. */
public class AppDatabase extends SQLiteOpenHelper {
    private static final String NAME = "app.db";
    private static AppDatabase instance;
    private final Context context;

    private AppDatabase(Context context) {
        super(context, NAME, null, 1);
        this.context = context;
    }

    public static synchronized AppDatabase get() {
        // The helper is rebuilt when App.get() returns an instance other than the one it was made
        // with.
        if (instance == null || instance.context != App.get()) instance = new AppDatabase(App.get());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The time column orders configs, so the most recently saved config of a type sorts first.
        db.execSQL("CREATE TABLE config (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, url TEXT, home TEXT, time INTEGER)");
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, cid INTEGER, name TEXT, pic TEXT, url TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public HistoryDao getHistoryDao() {
        return new HistoryDao();
    }

    private static File backupFile() {
        return new File(App.get().getFilesDir(), "backup.db");
    }

    /** The date of the last backup, or empty when there is none. */
    public static String getDate() {
        File file = backupFile();
        return file.exists() ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(file.lastModified()) : "";
    }

    public static void backup() throws IOException {
        get().close();
        // The copy runs after close, so no open connection writes during it. An existing backup is
        // replaced.
        Files.copy(App.get().getDatabasePath(NAME).toPath(), backupFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** False when there is no backup to restore. */
    public static boolean restore() throws IOException {
        if (!backupFile().exists()) return false;
        get().close();
        // Overwrites the live database file, so rows read before the restore are stale until they
        // are loaded again.
        Files.copy(backupFile().toPath(), App.get().getDatabasePath(NAME).toPath(), StandardCopyOption.REPLACE_EXISTING);
        return true;
    }

    public class HistoryDao {
        public List<History> find(int cid) {
            List<History> items = new ArrayList<>();
            // The cid is a config id, so each vod config keeps its own history, newest first.
            try (Cursor cursor = getReadableDatabase().rawQuery("SELECT name, pic, url FROM history WHERE cid = ? ORDER BY time DESC", new String[]{String.valueOf(cid)})) {
                while (cursor.moveToNext()) {
                    History item = new History();
                    item.name = cursor.getString(0);
                    item.pic = cursor.getString(1);
                    item.url = cursor.getString(2);
                    items.add(item);
                }
            }
            return items;
        }
    }
}
