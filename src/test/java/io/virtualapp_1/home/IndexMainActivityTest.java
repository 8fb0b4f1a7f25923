/*
 * Checks IndexMainActivity right after launch with nothing cloned: line1 is shown, home_launcher
 * is hidden and the contact text is set. A second test taps the center tab and checks that the
 * pager stays on page 0 with the make tab still colored as selected. It also checks that the first
 * back press is consumed and shows the exit prompt toast.
 */
package io.virtualapp_1.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import io.virtualapp_1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IndexMainActivityTest extends AppTestSupport {

    @Test
    public void launcherShowsMakePageWithContactAndEmptyState() {
        IndexMainActivity activity = launchApp();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.line1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.home_launcher).getVisibility());
        assertEquals("联系方式:客服QQ-800800800",
                ((TextView) activity.findViewById(R.id.txt_conract)).getText().toString());
    }

    @Test
    public void centerTabWithoutItsPageKeepsMakeTabAndFirstBackPressAsksAgain() {
        IndexMainActivity activity = launchApp();
        activity.findViewById(R.id.rv_center).performClick();

        assertEquals(0, ((ViewPager) activity.findViewById(R.id.myViewpager)).getCurrentItem());
        // The text colors show which tab looks selected: txtz_zhizuo keeps index_textColor and
        // txt_center stays index_textColor_hui.
        assertEquals(activity.getResources().getColor(R.color.index_textColor),
                ((TextView) activity.findViewById(R.id.txtz_zhizuo)).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.index_textColor_hui),
                ((TextView) activity.findViewById(R.id.txt_center)).getCurrentTextColor());

        // onKeyDown returns true, so the first back press does not close the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
    }
}
