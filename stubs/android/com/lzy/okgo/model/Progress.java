// Stand-in for OkGo's Progress (com.lzy.okgo.model): the state of one download, shared between
// the task, its listeners and the DownloadManager store.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** Share of the file received, 0 to 1. */
    public float fraction;
    /** -1 while the size is unknown. */
    public long totalSize = -1;
    public long currentSize;
    /** Bytes per second. */
    public transient long speed;
    public int status = NONE;
    public long date = System.currentTimeMillis();
    public transient Throwable exception;
    public Serializable extra1;
}
