/*
 * Download list filter codes. DownloadDoneAdapter stores the one it is given, and
 * DownloadDoneFragment passes TYPE_FINISH.
 */
package com.lanrario.yikaotianxia.learn;

public class DownloadConst {

    // 全部、已完成、正在下载
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_ING = 2;
}
