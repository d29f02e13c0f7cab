/*
 * The same routine lays out the text twice: onMeasure runs layoutText without a canvas to learn
 * the height the text needs, and onDraw runs it again with the canvas to paint the same lines.
 * FrameLayout measures and places the children; layoutText only reads their measured sizes and
 * gravity to know which horizontal span each line has free.
 */
package com.lanrario.yikaotianxia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Text that flows around the views placed inside it (e.g. a photo at the top left or right):
 * each line uses only the width its children leave free at that height.
 */
public class MixtureTextView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public MixtureTextView(Context context) {
        this(context, null);
    }

    public MixtureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, and the text is painted there, so drawing has to be
        // enabled.
        setWillNotDraw(false);
        paint.setTextSize(SizeUtils.sp2px(14));
        paint.setColor(Color.parseColor("#333333"));
    }

    public void setText(String text) {
        // Null becomes the empty string, which draws no lines; new text can change the height, so
        // a layout pass is needed as well as a redraw.
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The view is as tall as the taller of its children and its text, and resolveSize keeps
        // that within the parent's height spec.
        int height = Math.max(getMeasuredHeight(), layoutText(width, null));
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layoutText(getWidth(), canvas);
    }

    /**
     * Breaks the text into lines (drawing them if canvas is given) and returns the height used.
     */
    private int layoutText(int width, Canvas canvas) {
        List<Rect> blocks = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                blocks.add(childRect(child, width));
            }
        }
        float lineHeight = paint.getFontSpacing();
        // The width of one CJK character is the narrowest gap a line may use.
        float minWidth = paint.measureText("中");
        float y = getPaddingTop();
        int start = 0;
        while (start < text.length()) {
            float left = getPaddingLeft();
            float right = width - getPaddingRight();
            for (Rect block : blocks) {
                // A child blocks this line when its rectangle overlaps the band from y to y +
                // lineHeight. One that starts at or left of the current left edge pushes the left
                // edge past its right side; any other cuts the right edge at its left side.
                if (block.top < y + lineHeight && block.bottom > y) {
                    if (block.left <= left) {
                        left = Math.max(left, block.right);
                    } else {
                        right = Math.min(right, block.left);
                    }
                }
            }
            // When the free gap is narrower than one character and some child still reaches below
            // y, this band stays empty and the next one is tried. Once y is past every child, text
            // is written even into a narrow gap.
            if (right - left < minWidth && y < maxBottom(blocks)) {
                y += lineHeight;
                continue;
            }
            int newline = text.indexOf('\n', start);
            int lineEnd = newline < 0 ? text.length() : newline;
            // breakText fits as many characters as the span allows, stopping at the next newline.
            // The lower bound of one character keeps the loop moving when not even one fits; the
            // bound is zero only for an empty line, as between the two newlines of "ab\n\ncd".
            int count = Math.max(paint.breakText(text, start, lineEnd, true, Math.max(right - left, minWidth), null),
                    Math.min(1, lineEnd - start));
            if (canvas != null) {
                // drawText takes a baseline, and ascent is negative, so subtracting it puts the
                // top of the glyphs at y.
                canvas.drawText(text, start, start + count, left, y - paint.ascent(), paint);
            }
            start += count;
            // A line that ended at a newline also consumes that newline, so it is not drawn at the
            // start of the next line.
            if (start == lineEnd && newline >= 0) {
                start++;
            }
            y += lineHeight;
        }
        // y is now the top of the band after the last line, so rounding up and adding the bottom
        // padding gives the full height.
        return (int) Math.ceil(y) + getPaddingBottom();
    }

    private int maxBottom(List<Rect> blocks) {
        int bottom = 0;
        for (Rect block : blocks) {
            bottom = Math.max(bottom, block.bottom);
        }
        return bottom;
    }

    /**
     * Where FrameLayout puts a child (top, at the start or the end), margins included.
     */
    private Rect childRect(View child, int width) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // Only horizontal gravity matters here. RIGHT, after start and end are resolved for the
        // layout direction, places the block at the right edge; anything else counts as the left
        // edge, and every block is taken to start at the top padding whatever its vertical
        // gravity.
        int gravity = Gravity.getAbsoluteGravity(lp.gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int left = gravity == Gravity.RIGHT
                ? width - getPaddingRight() - lp.rightMargin - child.getMeasuredWidth() - lp.leftMargin
                : getPaddingLeft();
        int top = getPaddingTop();
        return new Rect(left, top, left + lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin,
                top + lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin);
    }
}
