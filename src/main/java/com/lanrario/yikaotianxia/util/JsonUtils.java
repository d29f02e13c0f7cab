/*
 * Turns JSON text into objects of a given class with Gson, and JSON arrays into lists in three
 * ways that differ in how they treat empty input and in the list type they return.
 */
package com.lanrario.yikaotianxia.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonUtils {
    public static <T> T parse(String json, Class<T> cls) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(java.util.Date.class, new DateTypeAdapter())
                .registerTypeAdapter(Date.class, new DateTypeAdapter()).create();
        // Unknown JSON fields are ignored and missing ones keep their Java defaults, following
        // Gson's reflective binding.
        return new Gson().fromJson(json, cls);
    }

    /**
     * 将JSONArray转為list
     *
     * @param json json array
     * @return list
     */
    public static <T> List<T> parseList(String json, Class<T> cls) {
        // Null or empty input returns null rather than an empty list.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        List<T> result = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0, count = array.length(); i < count; i++) {
                // Every element must be a JSON object. Otherwise the exception stops the loop and
                // is thrown on as an IllegalArgumentException.
                Object object = array.getJSONObject(i);
                // Each element is turned back into text and parsed on its own, e.g.
                // [{"a":1},{"a":2}] yields two objects.
                result.add(parse(object.toString(), cls));

            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
        return result;
    }


    public static <T> List<T> jsonToList(String s, Class<T[]> clazz) {
        T[] array = new Gson().fromJson(s, clazz);
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(array);
    }

    public static <T>  ArrayList<T>  json2List (String json , Class<T> cls){
        ArrayList<T> myList = new ArrayList<T>();
        // Unlike parseList, null or empty input here gives an empty, mutable ArrayList.
        if (TextUtils.isEmpty(json)) {
            return  myList;
        }
        try {
            Gson gson  = new Gson();
            Type type = new TypeToken<ArrayList<JsonObject>>() {

            }.getType();

            // The text is first read as a list of generic JSON objects, and then each one is bound
            // to cls. Any failure, e.g. an element that is not an object, surfaces as
            // IllegalArgumentException.
            ArrayList<JsonObject> jsonObjectList = gson.fromJson(json, type);

            Gson g = new GsonBuilder()
                    .registerTypeAdapter(java.util.Date.class, new DateTypeAdapter())
                    .registerTypeAdapter(Date.class, new DateTypeAdapter()).create();
            for (JsonObject jsonObject : jsonObjectList) {
                myList.add(new Gson().fromJson(jsonObject, cls));
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }

        return  myList;

    }
}
