/*
 * Only onTEBInit is ever fired, unlike the real SDK: nothing is drawn, synced or uploaded, so none
 * of the other board events occur.
 */
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent interactive whiteboard SDK (TEduBoard). No board is synced from the
 * cloud: init reports onTEBInit to the callbacks, and the render view is a plain white view.
 */
public class TEduBoardController {
    private final View renderView;
    private final List<TEduBoardCallback> callbacks = new ArrayList<>();

    public TEduBoardController(Context context) {
        renderView = new View(context);
        renderView.setBackgroundColor(Color.WHITE);
    }

    public void addCallback(TEduBoardCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * roomId and initParam are ignored, and onTEBInit reaches each callback before init returns;
     * the real SDK reports it after the board loads.
     */
    public void init(int roomId, TEduBoardInitParam initParam) {
        for (TEduBoardCallback callback : new ArrayList<>(callbacks)) {
            callback.onTEBInit();
        }
    }

    public View getBoardRenderView() {
        return renderView;
    }

    /**
     * Nothing is drawn on the stand-in board, so there is nothing to switch.
     */
    public void setDrawEnable(boolean enable) {
    }

    public static class TEduBoardColor {
        public int red;
        public int green;
        public int blue;
        public int alpha;

        public TEduBoardColor(int red, int green, int blue, int alpha) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        }
    }

    public static class TEduBoardInitParam {
        public TEduBoardColor brushColor;
        public float smoothLevel;
    }

    public static class TEduBoardTranscodeFileResult {
    }

    public interface TEduBoardCallback {
        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBInit();

        void onTEBHistroyDataSyncCompleted();

        void onTEBSyncData(String data);

        void onTEBUndoStatusChanged(boolean canUndo);

        void onTEBRedoStatusChanged(boolean canRedo);

        void onTEBImageStatusChanged(String boardId, String url, int status);

        void onTEBSetBackgroundImage(String url);

        void onTEBBackgroundH5StatusChanged(String boardId, String url, int status);

        void onTEBAddBoard(List<String> boardIds, String fileId);

        void onTEBDeleteBoard(List<String> boardIds, String fileId);

        void onTEBGotoBoard(String boardId, String fileId);

        void onTEBGotoStep(int currentStep, int totalStep);

        void onTEBAddTranscodeFile(String fileId);

        void onTEBDeleteFile(String fileId);

        void onTEBSwitchFile(String fileId);

        void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed, float percent);

        void onTEBFileUploadStatus(String path, int status, int errorCode, String errorMsg);

        void onTEBFileTranscodeProgress(String path, String errorCode, String errorMsg, TEduBoardTranscodeFileResult result);
    }
}
