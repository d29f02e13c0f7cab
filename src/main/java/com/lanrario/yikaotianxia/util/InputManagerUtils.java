/*
 * Shows, hides and detects the soft keyboard for an activity. Showing focuses the given field
 * first, hiding works from whatever view has focus, and detection compares the window's visible
 * frame with the decor view's height.
 */
package com.lanrario.yikaotianxia.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows, hides and detects the soft keyboard.
 */
public class InputManagerUtils {

    public static void showInput(Activity activity, EditText editText) {
        // Focus comes first because showSoftInput targets a view that must be focused to receive
        // input.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The keyboard counts as showing when it covers more than a quarter of the window.
     */
    public static boolean isSoftShowing(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        int height = decor.getHeight();
        // E.g. height 2000 with visible bottom 1200 covers 800, more than 500, so true; a bottom
        // of 1900 covers only 100, so false.
        return height - rect.bottom > height / 4;
    }

    public static void hideInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still provides a window token, so hiding works
            // either way.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
