package com.lanrario.yikaotianxia.learn;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.lanrario.yikaotianxia.event.SpeedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The course video player: the JiaoZi standard player with a speed button in its bottom bar. Each
 * tap picks the next speed and posts it as a SpeedEvent (on the main thread), which the screens
 * pass to the media engines.
 */
public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard {
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};
    private int speedIndex;
    private TextView speedView;

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        speedView = new TextView(context);
        speedView.setText("倍速");
        speedView.setTextColor(Color.WHITE);
        speedView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        speedView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        speedView.setPadding(padding, 0, padding, 0);
        speedView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speedIndex = (speedIndex + 1) % SPEEDS.length;
                speedView.setText(SPEEDS[speedIndex] + "X");
                EventBus.getDefault().post(new SpeedEvent(SPEEDS[speedIndex]));
            }
        });
        // Before the full-screen button, the last child of the bar.
        bottomContainer.addView(speedView, bottomContainer.getChildCount() - 1,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
