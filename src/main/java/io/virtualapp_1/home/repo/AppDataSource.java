/*
 * Two sources of apps that can be cloned. Each answers with a jdeferred Promise of an AppInfo
 * list, failing with a Throwable and reporting no progress.
 */
package io.virtualapp_1.home.repo;

import android.content.Context;

import io.virtualapp_1.home.models.AppInfo;

import java.io.File;
import java.util.List;

import org.jdeferred.Promise;

public interface AppDataSource {

    /**
     * The installed apps that can be cloned.
     */
    Promise<List<AppInfo>, Throwable, Void> getInstalledApps(Context context);

    /**
     * The APK files in the directory.
     */
    Promise<List<AppInfo>, Throwable, Void> getStorageApps(Context context, File rootDir);
}
