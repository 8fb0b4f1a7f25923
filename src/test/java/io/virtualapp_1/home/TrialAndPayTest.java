/*
 * Checks how the main screen gates opening and adding cloned apps on the trial time and on the
 * Billing answer. setUp launches with WeChat and QQ available and taps WeChat, which becomes the
 * only tile. tearDown resets Billing's static state to unpaid with no slots, because that state
 * outlives each test.
 */
package io.virtualapp_1.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import billing.Billing;

import io.virtualapp_1.R;
import io.virtualapp_1.mylibrary.util.SpUtils;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The free trial of the first app and the payment for more.
 */
@RunWith(RobolectricTestRunner.class)
public class TrialAndPayTest extends AppTestSupport {
    private IndexMainActivity activity;

    @Before
    public void setUp() {
        activity = launchWithWeChatAndQQ();
        activity.findViewById(R.id.rv_weixin).performClick();
        // Lets the queued work finish so the WeChat tile is there before a test clicks it.
        idle();
    }

    @After
    public void tearDown() {
        Billing.setForTest(false, 0);
    }

    @Test
    public void firstAppOpensDuringTrial() {
        clickTile(launcher(activity), 0, false);

        // The started intent must name WeChat's package, so tile 0 has to lead to WeChat itself.
        assertEquals(WECHAT, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void expiredTrialAsksToPayAndDoesNotOpen() {
        // Moves the stored first-use time 31 minutes (31 × 60 × 1000 = 1,860,000 ms) into the
        // past, enough for the trial to count as over.
        SpUtils.getInstance().putLong("app_first_in_time", System.currentTimeMillis() - 31 * 60 * 1000);
        clickTile(launcher(activity), 0, false);
        AlertDialog expired = (AlertDialog) latestDialog();
        assertEquals("您的试用时间已过，打开将收费.",
                ((TextView) expired.findViewById(android.R.id.message)).getText().toString());

        // Billing is still unpaid from tearDown's reset, so confirming must end in the unpaid
        // toast and start no activity.
        expired.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void secondAppOnFreeAccountIsNotAddedUnpaid() {
        // With no paid slots and Billing refusing, adding QQ must fail and leave WeChat as the
        // only tile.
        activity.findViewById(R.id.rv_qq).performClick();
        idle();

        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("微信"), tileNames(launcher(activity)));
    }

    @Test
    public void secondAppIsAddedOncePaid() {
        // pays is true with zero slots, so the payment itself succeeds and QQ is added after
        // WeChat.
        Billing.setForTest(true, 0);
        activity.findViewById(R.id.rv_qq).performClick();
        idle();

        assertEquals(Arrays.asList("微信", "QQ"), tileNames(launcher(activity)));
    }
}
