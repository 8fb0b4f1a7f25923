package org.litepal.crud;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal's DataSupport (see org.litepal.LitePal): finds the rows of a class in the
 * shipped data file.
 */
public class DataSupport {

    public static Context context;

    /**
     * This stub reads and parses the JSON asset on every call, unlike LitePal, which queries its
     * SQLite database.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        JsonArray rows;
        try (Reader reader = new InputStreamReader(context.getAssets().open("litepal.json"), "UTF-8")) {
            rows = new Gson().fromJson(reader, JsonObject.class).getAsJsonArray(modelClass.getSimpleName());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (rows == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(rows, TypeToken.getParameterized(List.class, modelClass).getType());
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = findAll(modelClass);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
