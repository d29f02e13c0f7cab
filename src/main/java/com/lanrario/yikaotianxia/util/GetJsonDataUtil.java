/*
 * Reads a text file from the app's assets into one string, for bundled JSON.
 */
package com.lanrario.yikaotianxia.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    /**
     * 获取assets资源下的json文件
     * @param fileName  json文件名称
     */
    public  String getJson(Context context, String fileName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined with no separator, so line breaks are dropped; JSON still
                // parses, since newlines there are only whitespace between tokens.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On failure, such as a missing asset, the text read so far is returned, and it may be
            // empty.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
