// Stand-in for OkGo's DownloadManager (com.lzy.okgo.db): keeps the saved download records in
// memory, in the order they were saved, and writes them to a file in the app's private folder so
// they come back after a restart.
package com.lzy.okgo.db;

import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DownloadManager {
    private static final String FILE_NAME = "okgo_download.dat";
    private static DownloadManager instance;
    private final LinkedHashMap<String, Progress> records = new LinkedHashMap<>();
    private final File file;

    public static synchronized DownloadManager getInstance() {
        if (instance == null) instance = new DownloadManager();
        return instance;
    }

    @SuppressWarnings("unchecked")
    private DownloadManager() {
        file = new File(Utils.getApp().getFilesDir(), FILE_NAME);
        if (!file.exists()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            for (Progress p : (List<Progress>) in.readObject()) records.put(p.tag, p);
        } catch (Exception e) {
            Log.e("DownloadManager", "saved downloads unreadable", e);
        }
    }

    public synchronized List<Progress> getAll() {
        return new ArrayList<>(records.values());
    }

    public synchronized List<Progress> getFinished() {
        List<Progress> list = new ArrayList<>();
        for (Progress p : records.values()) if (p.status == Progress.FINISH) list.add(p);
        return list;
    }

    public synchronized List<Progress> getDownloading() {
        List<Progress> list = new ArrayList<>();
        for (Progress p : records.values()) if (p.status != Progress.FINISH) list.add(p);
        return list;
    }

    /** Saves (or updates) the record under its tag. */
    public synchronized void replace(Progress progress) {
        records.put(progress.tag, progress);
        write();
    }

    /** Writes the current state of the records if this tag is saved. */
    public synchronized void update(Progress progress) {
        if (records.get(progress.tag) == progress) write();
    }

    public synchronized void delete(String tag) {
        if (records.remove(tag) != null) write();
    }

    private void write() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(records.values()));
        } catch (Exception e) {
            Log.e("DownloadManager", "downloads not saved", e);
        }
    }
}
