/*
 * Each test starts with WECHAT and QQ installed and the app launched. It then clones apps through
 * preset buttons or the list screen and checks tile names, dialogs and toasts. A long press on a
 * tile opens an AlertDialog: its positive button repairs, and its negative button opens a second
 * dialog whose positive button deletes. The add tile sits at item count minus 2, ahead of the
 * footer.
 */
package io.virtualapp_1.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.virtualapp_1.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Cloning, launching, repairing and deleting apps on MakeFragment's and MainActivity's launchers.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends AppTestSupport {
    /**
     * Reassigned in clonedAppsSurviveARestart after the first launch has been destroyed.
     */
    private IndexMainActivity activity;

    @Before
    public void setUp() {
        activity = launchWithWeChatAndQQ();
    }

    private void addWeChat() {
        // rv_weixin is the preset button that clones WECHAT; idling lets the clone finish.
        activity.findViewById(R.id.rv_weixin).performClick();
        idle();
    }

    private static void choose(int button) {
        ((AlertDialog) latestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void presetAddShowsTileAndClosesLoading() {
        activity.findViewById(R.id.rv_weixin).performClick();
        // Read before idling, because the loading dialog closes once the queued work runs.
        Dialog loading = latestDialog();
        assertTrue(loading.isShowing());
        idle();

        assertFalse(loading.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.line1).getVisibility());
        assertEquals(Collections.singletonList("微信"), tileNames(launcher(activity)));
    }

    @Test
    public void presetNotInstalledShowsToast() {
        // This preset's package is not installed in setUp, so a toast shows and the empty state
        // stays.
        activity.findViewById(R.id.rv_zhifubao).performClick();

        assertEquals("您还未安装此应用", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line1).getVisibility());
    }

    @Test
    public void tileBeyondSlotZeroOpensItsApp() {
        addWeChat();
        // Item count minus 2 is the add tile, which opens the list screen; picking QQ puts it at
        // tile 1.
        clickTile(launcher(activity), launcher(activity).getAdapter().getItemCount() - 2, false);
        pickFromList(activity, QQ);

        clickTile(launcher(activity), 1, false);
        // The next started intent targets QQ's package, which shows that tile 1 launches QQ.
        assertEquals(QQ, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void repairAddsTheAppAgain() {
        addWeChat();
        clickTile(launcher(activity), 0, true);
        // Repair clones the app again, yet it still yields a single 微信 tile.
        choose(AlertDialog.BUTTON_POSITIVE);

        assertFalse(latestDialog().isShowing());
        assertEquals(Collections.singletonList("微信"), tileNames(launcher(activity)));
    }

    @Test
    public void deleteRemovesTheAppAndShowsEmptyState() {
        addWeChat();
        clickTile(launcher(activity), 0, true);
        // The negative button opens the delete confirmation; its positive button then deletes.
        choose(AlertDialog.BUTTON_NEGATIVE);
        choose(AlertDialog.BUTTON_POSITIVE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.line1).getVisibility());
        assertEquals(Collections.emptyList(), tileNames(launcher(activity)));
    }

    @Test
    public void clonedAppsSurviveARestart() {
        addWeChat();
        // Destroying and relaunching checks that clones outlast the activity, since Robolectric
        // keeps the app's storage for the whole test.
        destroyAll();

        activity = launchApp();
        assertEquals(Collections.singletonList("微信"), tileNames(launcher(activity)));
        // With one app cloned, position 1 is the add tile.
        clickTile(launcher(activity), 1, false);
        pickFromList(activity, QQ);
        destroyAll();
        // Tiles keep the order in which the apps were added, across restarts.
        assertEquals(Arrays.asList("微信", "QQ"), tileNames(launcher(launchApp())));
    }

    @Test
    public void mainActivityShowsTheSameTilesAndRepairs() {
        addWeChat();
        // img_make opens MainActivity, whose launcher shows the same tiles.
        activity.findViewById(R.id.img_make).performClick();
        MainActivity main = (MainActivity) startNext(activity);
        RecyclerView mainLauncher = launcher(main);
        assertEquals(Collections.singletonList("微信"), tileNames(mainLauncher));

        clickTile(mainLauncher, 0, true);
        choose(AlertDialog.BUTTON_POSITIVE);
        assertFalse(latestDialog().isShowing());
        assertEquals(Arrays.asList("微信"), tileNames(mainLauncher));
    }
}
