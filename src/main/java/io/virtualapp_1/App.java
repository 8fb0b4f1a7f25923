/*
 * Initializes the shared-preferences, toast, HTTP and LitePal helpers with the application
 * context. This runs once per process in onCreate, after the framework's own setup in
 * super.onCreate.
 */
package io.virtualapp_1;

import android.app.Application;

import io.virtualapp_1.mylibrary.http.HttpUtils;
import io.virtualapp_1.mylibrary.util.SpUtils;
import io.virtualapp_1.mylibrary.util.ToastUtils;

import org.litepal.LitePal;

/**
 * Hands the application context to the helpers that need one before any screen starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SpUtils.init(this);
        ToastUtils.init(this);
        HttpUtils.init(this);
        LitePal.initialize(this);
    }
}
