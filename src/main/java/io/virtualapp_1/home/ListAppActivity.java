/*
 * Shows a screen with a fixed header and a ViewPager of app pages supplied by AppPagerAdapter. It
 * is opened for a result with request code 5. It colours its status bar and header in the main
 * colour and closes when the header back icon is tapped.
 */
package io.virtualapp_1.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.virtualapp_1.R;
import io.virtualapp_1.abs.ui.VActivity;
import io.virtualapp_1.home.adapters.AppPagerAdapter;

public class ListAppActivity extends VActivity {
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_center_title)
    TextView headCenterTitle;
    @BindView(R.id.head_relative)
    RelativeLayout headRelative;
    private ViewPager mViewPager;

    public static void gotoListApp(Activity activity) {
        Intent intent = new Intent(activity, ListAppActivity.class);

        // Request code 5 is the value the calling activity's onActivityResult receives when this
        // screen returns.
        activity.startActivityForResult(intent, 5);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clone_app);
        ButterKnife.bind(this);

        // Status bar colouring needs API 21 and the flag for system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.main_Color));
        }

        // The pager is looked up directly, not through ButterKnife, so ListAppActivity_ViewBinding
        // neither sets it nor clears it on unbind.
        mViewPager = findViewById(R.id.clone_app_view_pager);
        mViewPager.setAdapter(new AppPagerAdapter(getSupportFragmentManager()));

        initAction();
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound header views.
     */
    private void initAction() {
        headRelative.setBackgroundColor(getResources().getColor(R.color.main_Color));
        headBack.setImageResource(R.mipmap.back);
        headCenterTitle.setText(getResources().getString(R.string.list_title));

        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes the activity; no result is set here.
                finish();
            }
        });
    }
}
