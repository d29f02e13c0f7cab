/*
 * Measures and empties the app's internal and external cache folders. Both public methods walk the
 * folder trees recursively, and a missing or unreadable folder adds nothing. Clearing removes what
 * is inside the folders but keeps the folders themselves.
 */
package com.lanrario.yikaotianxia.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir() can return null when external storage is unavailable;
        // getFolderSize counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles() returns null on an I/O error, which then counts as an empty folder.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Depth first: a folder is emptied before its own delete, since File.delete fails on a
            // non-empty folder.
            deleteContents(child);
            // The result is not checked, so a file that cannot be deleted stays and is counted
            // again next time.
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 until below 1024 or at GB, e.g. 1536 gives 1.50 KB, and 2048 GB stays
        // 2048.00 GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Bytes show as a whole number, e.g. "500 B"; Locale.CHINA keeps a dot as the decimal
        // separator on any device.
        return unit == 0 ? size + " B" : String.format(Locale.CHINA, "%.2f %s", value, units[unit]);
    }
}
