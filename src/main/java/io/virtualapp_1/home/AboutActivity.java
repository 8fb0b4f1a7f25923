/*
 * Shows the app name and the installed versionName under a header. The header's back arrow
 * finishes the screen.
 */
package io.virtualapp_1.home;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import io.virtualapp_1.R;
import io.virtualapp_1.abs.ui.VActivity;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends VActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ImageView headBack = findViewById(R.id.head_back);
        headBack.setImageResource(R.mipmap.back);
        headBack.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.head_center_title)).setText(R.string.about);
        String version;
        // Queries the app's own package info with no flags. The checked NameNotFoundException must
        // still be caught. In that case the version text shows only its label.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.txt_app_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.txt_version)).setText("版本:" + version);
    }
}
