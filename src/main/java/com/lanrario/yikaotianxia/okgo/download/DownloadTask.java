package com.lanrario.yikaotianxia.okgo.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lanrario.yikaotianxia.okgo.OkDownload;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download of a URL into OkDownload's folder. start() queues it, pause() stops it and a later
 * start() goes on from the bytes already on disk when the server allows. Listeners hear of every
 * change on the main thread; a saved task keeps its record in DownloadManager up to date.
 */
public class DownloadTask implements Runnable {

    private static final long REFRESH_MS = 300;
    /** Event of post(): a run has begun. */
    private static final int STARTED = -1;

    public Progress progress;

    private final GetRequest request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Counts the runs, so a run that was paused and overtaken by a newer one writes nothing more. */
    private int runs;
    private Call call;

    public DownloadTask(String tag, GetRequest request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
        String name = Uri.parse(progress.url).getLastPathSegment();
        progress.fileName = TextUtils.isEmpty(name) ? "download_" + System.currentTimeMillis() : name;
    }

    /**
     * A task for a saved record.
     */
    public DownloadTask(Progress progress) {
        this.progress = progress;
        this.request = OkGo.get(progress.url);
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) listeners.put(listener.tag, listener);
        return this;
    }

    public void unRegister(String tag) {
        listeners.remove(tag);
    }

    public void start() {
        synchronized (this) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
            progress.status = Progress.WAITING;
            progress.exception = null;
            progress.speed = 0;
        }
        DownloadManager.getInstance().update(progress);
        post(Progress.WAITING, null);
        OkDownload.getInstance().getExecutor().execute(this);
    }

    public void pause() {
        Call running;
        synchronized (this) {
            if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) return;
            progress.status = Progress.PAUSE;
            progress.speed = 0;
            running = call;
        }
        if (running != null) running.cancel();
        DownloadManager.getInstance().update(progress);
        post(Progress.PAUSE, null);
    }

    /**
     * Stops the task and forgets it; deleteFile also deletes what was downloaded.
     */
    public void remove(boolean deleteFile) {
        pause();
        if (deleteFile && !TextUtils.isEmpty(progress.filePath)) {
            new File(progress.filePath).delete();
        }
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        for (DownloadListener listener : new ArrayList<>(listeners.values())) {
            listener.onRemove(progress);
        }
        listeners.clear();
    }

    @Override
    public void run() {
        int run;
        File file;
        long from;
        Call current;
        synchronized (this) {
            if (progress.status != Progress.WAITING) return;
            progress.status = Progress.LOADING;
            run = ++runs;
            file = targetFile();
            from = file.exists() && file.length() != progress.totalSize ? file.length() : 0;
            current = call = request.newCall(from);
        }
        post(STARTED, null);
        try (Response response = current.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + progress.url);
            }
            // Without a partial answer the server sends the whole file again.
            if (response.code() != 206) from = 0;
            long length = body.contentLength();
            progress.totalSize = length < 0 ? -1 : from + length;
            progress.currentSize = from;
            InputStream in = body.byteStream();
            long lastTime = SystemClock.elapsedRealtime();
            long lastSize = from;
            byte[] buffer = new byte[8192];
            try (FileOutputStream out = new FileOutputStream(file, from > 0)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    synchronized (this) {
                        if (run != runs || progress.status != Progress.LOADING) return;
                        out.write(buffer, 0, n);
                        progress.currentSize += n;
                    }
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastTime >= REFRESH_MS) {
                        progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastTime);
                        lastTime = now;
                        lastSize = progress.currentSize;
                        if (progress.totalSize > 0) {
                            progress.fraction = progress.currentSize * 1f / progress.totalSize;
                        }
                        post(Progress.LOADING, null);
                    }
                }
            }
            synchronized (this) {
                if (run != runs || progress.status != Progress.LOADING) return;
                progress.status = Progress.FINISH;
                progress.totalSize = progress.currentSize;
                progress.fraction = 1;
                progress.speed = 0;
                call = null;
            }
            DownloadManager.getInstance().update(progress);
            post(Progress.FINISH, file);
        } catch (Exception e) {
            synchronized (this) {
                // A paused or removed task cancels its call; that is no error.
                if (run != runs || progress.status != Progress.LOADING) return;
                progress.status = Progress.ERROR;
                progress.exception = e;
                progress.speed = 0;
                call = null;
            }
            DownloadManager.getInstance().update(progress);
            post(Progress.ERROR, null);
        }
    }

    /**
     * The file of this task. A new task takes its file name in the folder, with a number added
     * when another file already has that name.
     */
    private File targetFile() {
        if (!TextUtils.isEmpty(progress.filePath)) return new File(progress.filePath);
        File folder = new File(progress.folder);
        folder.mkdirs();
        String name = progress.fileName;
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File file = new File(folder, name);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, base + "(" + i + ")" + ext);
        }
        progress.fileName = file.getName();
        progress.filePath = file.getAbsolutePath();
        return file;
    }

    /**
     * Tells the listeners on the main thread: a begun run goes to onStart and onProgress, the
     * WAITING, PAUSE and LOADING updates to onProgress.
     */
    private void post(final int event, final File file) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<DownloadListener> list = new ArrayList<>(listeners.values());
                for (DownloadListener listener : list) {
                    if (event == Progress.FINISH) {
                        listener.onFinish(file, progress);
                    } else if (event == Progress.ERROR) {
                        listener.onError(progress);
                    } else {
                        if (event == STARTED) listener.onStart(progress);
                        listener.onProgress(progress);
                    }
                }
            }
        });
    }
}
