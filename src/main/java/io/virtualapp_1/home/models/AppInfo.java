/*
 * A plain holder that AppRepository fills with the package, APK path, fastOpen flag, label and
 * icon.
 */
package io.virtualapp_1.home.models;

import android.graphics.drawable.Drawable;

/**
 * An app that can be cloned, as the list screen shows it.
 */
public class AppInfo {

    public String packageName;
    public String path;
    public boolean fastOpen;
    public Drawable icon;
    public CharSequence name;
}
