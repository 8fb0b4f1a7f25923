/*
 * Shows short toasts through the application context that init stores. init must run before
 * showShortToast, which uses that stored context.
 */
package io.virtualapp_1.mylibrary.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void showShortToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
