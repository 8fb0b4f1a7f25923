/*
 * Base screen class that returns itself as the Activity, as BaseView expects, and opens URLs in an
 * external viewer.
 */
package io.virtualapp_1.abs.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import billing.Billing;
import billing.Vip;

/**
 * Base of the app's screens. vip is the purchase record: the number of paid app slots.
 */
public class VActivity extends AppCompatActivity {

    protected Vip vip = Billing.getVip();

    public Activity getActivity() {
        return this;
    }

    /**
     * Any activity that handles ACTION_VIEW for the parsed URI receives it. startActivity throws
     * ActivityNotFoundException if none does.
     */
    public void openActionView(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
