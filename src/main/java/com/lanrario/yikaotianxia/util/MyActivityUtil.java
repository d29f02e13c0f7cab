package com.lanrario.yikaotianxia.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MyActivityUtil {

    /**
     * 跳转activity
     * @param a         当前的activity
     * @param cls       需要跳转的activity
     */
    public static void jumpActivity(Activity a , Class<?> cls){
        Intent intent = new Intent(a, cls);
        a.startActivity(intent);
    }


    /**
     * 跳转当前的activity并且销毁当前的
     * @param a         当前的activity
     * @param cls       需要跳转的activity
     */
    public static void jumpActivityFinish(Activity a , Class<?> cls){
        // The start is issued before finish, so the caller leaves the back stack behind the new
        // screen.
        Intent intent = new Intent(a, cls);
        a.startActivity(intent);
        a.finish();
    }


    /**
     * 跳转activity
     * @param a         当前的activity
     * @param cls       需要跳转的activity
     */
    public static void jumpActivity(Activity a, Class<?> cls, Bundle  bundle){
        Intent intent = new Intent(a, cls);
        // The bundle's keys become the extras the target reads through getIntent().
        intent.putExtras(bundle);
        a.startActivity(intent);
    }



}
