/*
 * Base fragment that holds the purchase record and runs a payment. It reports the outcome through
 * shared preferences or an EventBus message.
 */
package io.virtualapp_1.abs.ui;

import android.support.v4.app.Fragment;

import billing.Billing;
import billing.Vip;

import io.virtualapp_1.bean.EventBusMakeBean;
import io.virtualapp_1.mylibrary.util.SpUtils;
import io.virtualapp_1.mylibrary.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class VFragment extends Fragment {

    protected Vip vip = Billing.getVip();

    /**
     * Pays for the goods gid. A paid expiry unlocks slot 0; any other paid purchase posts
     * successPay, which adds the app stored in SP.
     */
    public void pay(String gid, boolean isExpire) {
        // A false result stops here, so nothing is stored or posted for an unfinished payment.
        if (!Billing.pay(getActivity(), gid)) {
            ToastUtils.showShortToast("支付未完成");
            return;
        }
        if (isExpire) {
            // Overwrites app_first_in_time with a fixed constant.
            SpUtils.getInstance().putLong("app_first_in_time", 4124250886000L);
        } else {
            // Posted on the default bus, so only subscribers registered at this moment receive it.
            EventBus.getDefault().post(new EventBusMakeBean("successPay"));
        }
    }
}
