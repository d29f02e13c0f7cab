package com.lanrario.yikaotianxia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.event.FreshEvent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/** Opens screens (closed again after each test) and reads what they show or start. */
public abstract class ScreenTestBase extends AppTestBase {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        return launch(screen, intent).get();
    }

    /** Starts the screen and keeps its controller, for tests that pause or destroy it themselves. */
    protected <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** Forgets a screen the test destroyed itself. */
    protected void closed(ActivityController<?> controller) {
        opened.remove(controller);
    }

    @After
    public void closeScreens() throws Exception {
        settle();
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** The next screen the app started, skipping the system's permission requests. */
    protected static Intent nextStarted() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    protected static String nextScreen() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The next screen started from the activity itself, else from the application. */
    protected static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? nextScreen() : next.getComponent().getClassName();
    }

    /**
     * The text of the latest toast: MyToastUtil's custom view (R.id.toast_tv), a plain TextView toast,
     * another custom view's first text, or a plain text toast.
     */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(R.id.toast_tv);
        return text != null ? text.getText().toString() : firstText(view);
    }

    /** The first non-empty text inside the view. */
    protected static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null && !found.isEmpty()) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A user's tap; then the main looper idles, so ButterKnife takes the next tap too. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The item view at position, after laying the list out. */
    protected static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The first row of the list, once its rows are loaded and laid out. */
    protected static View firstRow(RecyclerView list) {
        assertTrue(waitUntil(() -> hasRows(list)));
        return list.getChildAt(0);
    }

    /** Rows loaded and laid out (not the empty view). */
    protected static boolean hasRows(RecyclerView list) {
        return rows(list) > 0 && list.getChildCount() > 0;
    }

    /** The rows the list's adapter holds (its item count also counts an empty view). */
    protected static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The text of the view id in the list's item at position, or null while the item has no such view. */
    protected static String text(RecyclerView list, int position, int id) {
        View item = item(list, position);
        TextView view = item == null ? null : item.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** One field of the urlencoded form body the app sent. */
    protected static String form(RecordedRequest sent, String name) {
        for (String pair : sent.getBody().clone().readUtf8().split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** Records the refresh events the app posts. */
    public static class Events {
        public final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(FreshEvent e) {
            types.add(e.getType());
        }
    }

    /** Drags a finger over the view from fromY to toY (down: pull to refresh; up: load more). */
    protected static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {fromY, fromY + Math.signum(toY - fromY) * 30, toY, toY};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, actions[i], 50, ys[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
