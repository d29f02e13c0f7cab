package com.lanrario.yikaotianxia.okgo.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * Receives the events of one DownloadTask on the main thread. A task keeps one listener per tag,
 * so registering again under an equal tag replaces the earlier listener.
 */
public abstract class DownloadListener {

    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}
