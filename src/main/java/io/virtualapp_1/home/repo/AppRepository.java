/*
 * Builds AppInfo lists from PackageManager in two ways: installed apps that are not system apps
 * and not this app, and APK files in a directory that parse. Both methods do all their work on the
 * calling thread and return a promise that is already resolved. No path rejects the promise, and
 * any exception from the package manager is thrown from the call itself.
 */
package io.virtualapp_1.home.repo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import io.virtualapp_1.home.models.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

public class AppRepository implements AppDataSource {

    /**
     * Used only for this app's own package name; each method takes its package manager from its
     * own context argument.
     */
    private final Context mContext;

    public AppRepository(Context context) {
        mContext = context;
    }

    /**
     * Every installed app but the system's and this one.
     */
    @Override
    public Promise<List<AppInfo>, Throwable, Void> getInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo> list = new ArrayList<>();
        for (PackageInfo pkg : pm.getInstalledPackages(0)) {
            ApplicationInfo app = pkg.applicationInfo;
            // A package with no applicationInfo is skipped before its flags are read. FLAG_SYSTEM
            // drops preinstalled system apps.
            if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || pkg.packageName.equals(mContext.getPackageName())) {
                continue;
            }
            // Installed apps use their sourceDir as the path and get fastOpen true; APKs from
            // storage get false.
            list.add(toAppInfo(pm, pkg, app.sourceDir, true));
        }
        return new DeferredObject<List<AppInfo>, Throwable, Void>().resolve(list).promise();
    }

    /**
     * The .apk files in rootDir that parse as packages; the others are skipped.
     */
    @Override
    public Promise<List<AppInfo>, Throwable, Void> getStorageApps(Context context, File rootDir) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo> list = new ArrayList<>();
        // listFiles gives null when rootDir is not a readable directory. The promise then resolves
        // with an empty list.
        File[] files = rootDir.listFiles();
        if (files != null) {
            for (File file : files) {
                // The extension check ignores case, so X.APK counts too. Directories are skipped.
                if (!file.isFile() || !file.getName().toLowerCase().endsWith(".apk")) {
                    continue;
                }
                PackageInfo pkg = pm.getPackageArchiveInfo(file.getPath(), 0);
                // A file that does not parse as a package, such as plain text named .apk, gives
                // null and is left out.
                if (pkg == null) {
                    continue;
                }
                // Without these two paths, the label and icon loads in toAppInfo could not find
                // the APK's resources.
                pkg.applicationInfo.sourceDir = file.getPath();
                pkg.applicationInfo.publicSourceDir = file.getPath();
                list.add(toAppInfo(pm, pkg, file.getPath(), false));
            }
        }
        return new DeferredObject<List<AppInfo>, Throwable, Void>().resolve(list).promise();
    }

    private static AppInfo toAppInfo(PackageManager pm, PackageInfo pkg, String path, boolean fastOpen) {
        AppInfo info = new AppInfo();
        info.packageName = pkg.packageName;
        info.path = path;
        info.fastOpen = fastOpen;
        info.name = pkg.applicationInfo.loadLabel(pm);
        info.icon = pkg.applicationInfo.loadIcon(pm);
        return info;
    }
}
