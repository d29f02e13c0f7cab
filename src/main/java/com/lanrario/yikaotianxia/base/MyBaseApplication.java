package com.lanrario.yikaotianxia.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application: keeps itself for getApplication() and starts the libraries that need
 * the application context.
 */
public class MyBaseApplication extends Application {

    private static MyBaseApplication application;

    public static MyBaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
    }
}
