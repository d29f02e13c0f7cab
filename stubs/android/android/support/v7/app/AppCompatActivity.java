package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the old support-library AppCompatActivity (android.support.v7.app), which is not on
 * the class path under AndroidX. The JiaoZi player 6.2.12 (cn.jzvd.JZUtils/JZVideoPlayer) tests
 * "context instanceof AppCompatActivity"; without this class that test throws NoClassDefFoundError
 * on entering/leaving full screen. No app activity extends this, so the player takes its plain
 * Activity path.
 */
public class AppCompatActivity extends Activity {
}
