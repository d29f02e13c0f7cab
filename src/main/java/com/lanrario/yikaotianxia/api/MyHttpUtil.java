package com.lanrario.yikaotianxia.api;

/**
 * The shared Retrofit factory under the name most screens use.
 */
public class MyHttpUtil extends MyLoginHttpUtil {
}
