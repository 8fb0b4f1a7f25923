package com.githang.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Stand-in for status-bar-compat, a library that no registry here serves: colours the status bar
 * and picks dark or light icons on it.
 */
public class StatusBarCompat {

    /**
     * This stub has no Android version check, unlike status-bar-compat, which chooses its calls by
     * API level.
     */
    public static void setStatusBarColor(Activity activity, int color, boolean lightStatusBar) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
