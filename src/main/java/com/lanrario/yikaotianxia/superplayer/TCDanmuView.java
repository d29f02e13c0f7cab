/*
 * Shows sent texts over the video as single-line white labels, each moving once from the right
 * edge to past the left edge in six seconds, then removed. Rows are handed out in turn, so four
 * texts in a row land on four stacked lines before the first line is reused.
 */
package com.lanrario.yikaotianxia.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Danmaku layer over the player: each sent text runs once from right to left on the next of a few
 * lines, then is removed.
 */
public class TCDanmuView extends FrameLayout {
    private static final int LINES = 4;
    private static final long DURATION = 6000;
    public boolean mShowDanmu = true;
    /**
     * Row for the next text, always in 0 to LINES - 1.
     */
    private int mLine;

    public TCDanmuView(Context context) {
        this(context, null);
    }

    public TCDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void sendDanmu(String text) {
        final TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setSingleLine(true);
        // Measuring with both specs unspecified gives the label's natural one-line size before
        // layout, used for both its row offset and its travel distance.
        item.measure(0, 0);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rows are stacked by the label's own height, e.g. a 40 px label on row 2 gets a top
        // margin of 80 px.
        params.topMargin = mLine * item.getMeasuredHeight();
        mLine = (mLine + 1) % LINES;
        addView(item, params);
        // Starts at the right edge; before this layer is laid out, getWidth() is 0, so the text
        // then starts at the left.
        item.setTranslationX(getWidth());
        // The duration is fixed, so longer texts or wider views make the label move faster.
        item.animate().translationX(-item.getMeasuredWidth()).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Each label removes itself at the end, so finished texts do not pile up as
                // children.
                removeView(item);
            }
        });
    }
}
