/*
 * Tile for a package's first clone. It copies the package name and fastOpen from the ClonedApp and
 * loads the label and icon through AppData.loadLabel.
 */
package io.virtualapp_1.home.models;

import android.content.Context;

import virtualengine.ClonedApp;

/**
 * The first clone of a package.
 */
public class PackageAppData extends AppData {

    public String packageName;
    public boolean fastOpen;

    public PackageAppData(Context context, ClonedApp app) {
        packageName = app.packageName;
        fastOpen = app.fastOpen;
        loadLabel(context, app.packageName, app.apkPath);
    }
}
