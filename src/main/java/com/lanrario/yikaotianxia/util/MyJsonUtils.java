/*
 * Reads an asset file into a single string through a static call, taking the file name before the
 * context.
 */
package com.lanrario.yikaotianxia.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class MyJsonUtils {

    public static  String getJson(String FileName , Context context){

        StringBuilder stringBuilder = new StringBuilder();

        AssetManager assetManager = context.getAssets();

        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(FileName)))) {

            String line;
            while ((line = bf.readLine()) != null) {
                // Line breaks are dropped as lines are appended.
                stringBuilder.append(line);
            }

        } catch (IOException e) {
            // If opening or reading fails, the method returns whatever was read so far, which may
            // be an empty string.
            e.printStackTrace();
        }

        return  stringBuilder.toString();
    }

}
