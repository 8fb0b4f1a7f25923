/*
 * Reports whether a package is installed by asking PackageManager for its info.
 * NameNotFoundException means it is absent.
 */
package io.virtualapp_1.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CheckApkExist {

    public static boolean checkApkExist(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
