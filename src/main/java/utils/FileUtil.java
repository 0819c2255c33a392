/*
 * Small file helpers used across the app. The size and clear methods walk a folder tree depth
 * first, and anything that listFiles cannot list is treated as a plain file.
 */
package utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    /** The file path of a file or media uri. */
    public static String getPath(Context context, Uri uri) {
        // A file uri already holds the path. Other uris ask the content resolver for the media
        // DATA column and fall back to the uri's own path when no row comes back.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : uri.getPath();
        }
    }

    public static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read blocks until it has at least one byte or returns -1 at the end of the stream, so
        // the > 0 test ends the loop at end of stream.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public static long size(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file or an unreadable folder, so either one counts as
        // its own length.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += size(child);
        return size;
    }

    /** Deletes what the folder holds. */
    public static void clear(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Each child is emptied first because File.delete fails on a folder that still holds
            // entries; the folder passed in is kept.
            clear(child);
            child.delete();
        }
    }
}
