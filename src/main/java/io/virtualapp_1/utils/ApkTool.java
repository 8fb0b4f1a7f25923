/*
 * Finds the base APK path of an installed package through PackageManager.
 */
package io.virtualapp_1.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApkTool {

    /**
     * The APK of an installed package, or null when it is not installed.
     */
    public static String getApkPath(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed gives null rather than an exception.
            return null;
        }
    }
}
