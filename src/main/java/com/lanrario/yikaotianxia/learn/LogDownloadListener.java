/*
 * Writes one line per download event through AppLog.e, tagged with the task's tag or the file's
 * path. It changes no state and only reports what DownloadListener passes in.
 */
package com.lanrario.yikaotianxia.learn;

import com.lanrario.yikaotianxia.okgo.download.DownloadListener;
import com.lanrario.yikaotianxia.util.AppLog;
import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * Logs the events of a lesson download started from the lesson list.
 */
public class LogDownloadListener extends DownloadListener {

    public LogDownloadListener() {
        super("LogDownloadListener");
    }

    @Override
    public void onStart(Progress progress) {
        AppLog.e("下载开始: " + progress.tag);
    }

    @Override
    public void onProgress(Progress progress) {
        // fraction times 100 is cast to int, which truncates, so a fraction of 0.456 logs 45%.
        AppLog.e("下载中: " + progress.tag + " " + (int) (progress.fraction * 100) + "%");
    }

    @Override
    public void onError(Progress progress) {
        // Appends the exception held in the progress, so the reason for the failure shows in the
        // log.
        AppLog.e("下载失败: " + progress.tag + " " + progress.exception);
    }

    @Override
    public void onFinish(File file, Progress progress) {
        AppLog.e("下载完成: " + file.getAbsolutePath());
    }

    @Override
    public void onRemove(Progress progress) {
        AppLog.e("下载已删除: " + progress.tag);
    }
}
