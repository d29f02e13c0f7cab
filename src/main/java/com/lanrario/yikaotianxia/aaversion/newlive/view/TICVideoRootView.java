package com.lanrario.yikaotianxia.aaversion.newlive.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A row of video cells for a one-to-many class. Cell 0 is this user's own; the others are handed
 * to remote users as they enter and freed when they leave. Free cells are hidden.
 */
public class TICVideoRootView extends LinearLayout {
    private static final int CELL_COUNT = 4;
    private final TXCloudVideoView[] cells = new TXCloudVideoView[CELL_COUNT];

    public TICVideoRootView(Context context) {
        this(context, null);
    }

    public TICVideoRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < CELL_COUNT; i++) {
            cells[i] = new TXCloudVideoView(context);
            cells[i].setVisibility(GONE);
            addView(cells[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public TXCloudVideoView getCloudVideoViewByIndex(int index) {
        return cells[index];
    }

    public TXCloudVideoView getCloudVideoViewByUseId(String userId) {
        for (TXCloudVideoView cell : cells) {
            if (userId != null && userId.equals(cell.getUserId())) {
                return cell;
            }
        }
        return null;
    }

    /**
     * The cell of this user, or a free one given to it; null when every cell is taken.
     */
    public TXCloudVideoView onMemberEnter(String userId) {
        TXCloudVideoView cell = getCloudVideoViewByUseId(userId);
        if (cell != null) {
            return cell;
        }
        for (int i = 1; i < CELL_COUNT; i++) {
            if (TextUtils.isEmpty(cells[i].getUserId())) {
                cells[i].setUserId(userId);
                cells[i].setVisibility(VISIBLE);
                return cells[i];
            }
        }
        return null;
    }

    public void onMemberLeave(String userId) {
        TXCloudVideoView cell = getCloudVideoViewByUseId(userId);
        if (cell != null) {
            cell.setUserId(null);
            cell.setVisibility(GONE);
        }
    }
}
