/*
 * A static Gson helper that reads a JSON array string into a List of a given element class.
 * TypeToken.getParameterized builds List<cls>, so elements are built as cls rather than as generic
 * maps.
 */
package io.virtualapp_1.mylibrary.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtils {

    private static final Gson gson = new Gson();

    /**
     * Reads a JSON array into a list of cls; null JSON gives null.
     */
    public static <T> List<T> getFromList(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        // An empty string also gives null, because Gson returns null for empty input.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
