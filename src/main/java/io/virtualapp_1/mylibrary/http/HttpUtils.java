/*
 * A singleton that sends form POSTs with OkHttp to the server_url string plus a path, parses the
 * JSON reply with Gson into the requested class, and hands the result to a BaseCallback through a
 * main-looper Handler. init must run before the first request, because post and postNews read the
 * static context and getInstance does not set it. One OkHttpClient and one Gson serve every call.
 */
package io.virtualapp_1.mylibrary.http;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.virtualapp_1.R;
import io.virtualapp_1.bean.GetNewBean;
import io.virtualapp_1.mylibrary.callback.BaseCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts to the app's server, whose base URL is the server_url setting, and answers on the main
 * thread.
 */
public class HttpUtils {

    /**
     * Stores the application context, so the static field does not hold on to an activity.
     */
    private static Context context;
    private static HttpUtils instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /**
     * synchronized, so two threads cannot each create an instance.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /**
     * Sends this app's version code; the answer says whether a newer version exists.
     */
    public void postNews(BaseCallback<GetNewBean> callback) {
        int versionCode;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package is not found, version 0 is sent.
            versionCode = 0;
        }
        post("news", new FormBody.Builder().add("versionCode", String.valueOf(versionCode)).build(),
                GetNewBean.class, callback);
    }

    public void postFeedback(String text, BaseCallback<JsonObject> callback) {
        post("feedback", new FormBody.Builder().add("text", text).build(), JsonObject.class, callback);
    }

    private <T> void post(String path, RequestBody body, Class<T> type, BaseCallback<T> callback) {
        final Request request = new Request.Builder()
                .url(context.getString(R.string.server_url) + path).post(body).build();
        // Called synchronously on the caller's thread before the call is queued, unlike the other
        // hooks.
        callback.onRequestBefore();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls onFailure on a background thread when the call cannot complete. The
                // handler moves the callback to the main thread.
                handler.post(() -> callback.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read before the status is checked. A read failure goes to the
                    // catch below.
                    String json = response.body().string();
                    if (!response.isSuccessful()) {
                        // A non-2xx status calls onError with a null exception, and nothing is
                        // parsed.
                        handler.post(() -> callback.onError(response, response.code(), null));
                        return;
                    }
                    // Gson gives null for an empty body, so onSuccess can receive a null t.
                    T t = gson.fromJson(json, type);
                    handler.post(() -> callback.onSuccess(response, t));
                } catch (IOException | JsonParseException e) {
                    // Both a failed read and JSON that does not fit type report the response's
                    // status code along with the exception.
                    handler.post(() -> callback.onError(response, response.code(), e));
                }
            }
        });
    }
}
