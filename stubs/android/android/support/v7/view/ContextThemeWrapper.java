package android.support.v7.view;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for the old support-library ContextThemeWrapper (android.support.v7.view), which the
 * JiaoZi player 6.2.12 tests with instanceof; see android.support.v7.app.AppCompatActivity.
 */
public class ContextThemeWrapper extends ContextWrapper {
    public ContextThemeWrapper(Context base) {
        super(base);
    }
}
