/*
 * Carries the three values needed to clone an app. The constructor stores them as given, so a null
 * package or path passes through unchecked.
 */
package io.virtualapp_1.home.models;

/**
 * What it takes to clone an app: its package, its APK and whether it opens fast.
 */
public class AppInfoLite {

    public String packageName;
    public String path;
    public boolean fastOpen;

    public AppInfoLite(String packageName, String path, boolean fastOpen) {
        this.packageName = packageName;
        this.path = path;
        this.fastOpen = fastOpen;
    }
}
