/*
 * Holds the label, icon and loading flag of one launcher tile. Subclasses fill name and icon by
 * calling loadLabel from their constructors.
 */
package io.virtualapp_1.home.models;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * A tile of the launcher: the app's name and icon, loading until its clone is finished.
 */
public class AppData {

    public CharSequence name;
    public Drawable icon;
    /**
     * Read through isLoading(); nothing in this class sets it, so it stays false unless other code
     * assigns it.
     */
    public boolean isLoading;

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Name and icon of the installed package, or else of its APK file.
     */
    protected void loadLabel(Context context, String packageName, String apkPath) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info;
        try {
            // Flag 0 asks for no extra metadata. A package that is not installed throws, and the
            // label then comes from the APK file instead.
            info = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // With no APK path, or an APK that does not parse, the label is the package name and
            // icon stays null.
            PackageInfo archive = apkPath == null ? null : pm.getPackageArchiveInfo(apkPath, 0);
            if (archive == null) {
                name = packageName;
                return;
            }
            info = archive.applicationInfo;
            // Pointing both source dirs at the APK lets loadLabel and loadIcon below read that
            // file's resources.
            info.sourceDir = apkPath;
            info.publicSourceDir = apkPath;
        }
        name = info.loadLabel(pm);
        icon = info.loadIcon(pm);
    }
}
