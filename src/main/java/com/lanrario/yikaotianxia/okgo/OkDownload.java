package com.lanrario.yikaotianxia.okgo;

import android.os.Environment;

import com.lanrario.yikaotianxia.okgo.download.DownloadTask;
import com.lanrario.yikaotianxia.okgo.task.XExecutor;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the download tasks of this process by tag (the URL) and runs them, at most three at a
 * time, into the download folder of the external storage. Used from the main thread.
 */
public class OkDownload {

    private static OkDownload instance;

    private final String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download/";
    private final XExecutor executor = new XExecutor(3);
    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();

    public static synchronized OkDownload getInstance() {
        if (instance == null) instance = new OkDownload();
        return instance;
    }

    /**
     * The task for this tag; a known tag gives its existing task, whatever the request.
     */
    public static DownloadTask request(String tag, GetRequest request) {
        Map<String, DownloadTask> map = getInstance().taskMap;
        DownloadTask task = map.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, request);
            map.put(tag, task);
        }
        return task;
    }

    /**
     * Tasks for saved records, reusing the task already known for a tag. A record left running or
     * waiting by an earlier process comes back paused.
     */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        Map<String, DownloadTask> map = getInstance().taskMap;
        List<DownloadTask> tasks = new ArrayList<>();
        for (Progress progress : progressList) {
            DownloadTask task = map.get(progress.tag);
            if (task == null) {
                if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                    progress.status = Progress.PAUSE;
                }
                task = new DownloadTask(progress);
                map.put(progress.tag, task);
            }
            tasks.add(task);
        }
        return tasks;
    }

    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public DownloadTask getTask(String tag) {
        return taskMap.get(tag);
    }

    public void removeTask(String tag) {
        taskMap.remove(tag);
    }

    public String getFolder() {
        return folder;
    }

    public XExecutor getExecutor() {
        return executor;
    }

    public void addOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        executor.addOnAllTaskEndListener(listener);
    }

    public void removeOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        executor.removeOnAllTaskEndListener(listener);
    }
}
