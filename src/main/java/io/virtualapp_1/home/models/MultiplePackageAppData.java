/*
 * Tile for a package in a further user slot. It keeps the ClonedApp and its slot, and loads the
 * label through AppData.
 */
package io.virtualapp_1.home.models;

import android.content.Context;

import virtualengine.ClonedApp;

/**
 * A further clone of a package that is already cloned, in user slot userId.
 */
public class MultiplePackageAppData extends AppData {

    public ClonedApp appInfo;
    public int userId;
    public boolean isFirstOpen;

    public MultiplePackageAppData(Context context, ClonedApp app) {
        appInfo = app;
        userId = app.userId;
        isFirstOpen = app.fastOpen;
        loadLabel(context, app.packageName, app.apkPath);
        // Slots count from 0, so userId 1 turns label 微信 into 微信(2). If no label was found, the
        // package name gets the suffix instead.
        name = name + "(" + (userId + 1) + ")";
    }
}
