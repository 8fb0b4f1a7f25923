/*
 * Tests the list screen opened from the launcher. Picking an already cloned installed app adds a
 * second tile with the suffix (2). The storage page lists only the APK files that parse. Pressing
 * add without a choice shows a toast and keeps the screen open. The preset row rela_wx clones
 * WECHAT.
 */
package io.virtualapp_1.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import io.virtualapp_1.R;
import io.virtualapp_1.home.models.AppInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Picking an app to clone in the list screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAppActivityTest extends AppTestSupport {
    private IndexMainActivity activity;

    @Before
    public void setUp() {
        activity = launchWithWeChatAndQQ();
    }

    @Test
    public void pickedInstalledAppIsClonedAgainAsSecondSlot() {
        activity.findViewById(R.id.rv_weixin).performClick();
        idle();
        // After one clone, position 1 is the add tile, which opens the list screen.
        clickTile(launcher(activity), 1, false);
        pickFromList(activity, WECHAT);

        // The second clone of the same package lands in userId 1, shown as label plus (2).
        assertEquals(Arrays.asList("微信", "微信(2)"), tileNames(launcher(activity)));
    }

    @Test
    public void storagePageListsOnlyTheApksThatParse() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        // good.apk is a copy of target/resources.ap_, which the assert below expects to parse with
        // the label 应用分身. broken.apk holds plain text, so it does not parse and is left out.
        Files.copy(new File("target/resources.ap_").toPath(), new File(storage, "good.apk").toPath());
        Files.write(new File(storage, "broken.apk").toPath(), "no apk".getBytes());
        // butt_sure opens the list screen from the launcher.
        activity.findViewById(R.id.butt_sure).performClick();
        ListView storagePage = listPage(activity, 1).findViewById(R.id.select_app_list);
        assertEquals(1, storagePage.getCount());
        assertEquals("应用分身", ((AppInfo) storagePage.getItemAtPosition(0)).name.toString());
    }

    @Test
    public void addWithoutChoiceShowsToastAndStays() {
        activity.findViewById(R.id.butt_sure).performClick();
        View page = listPage(activity, 0);

        page.findViewById(R.id.butt_add).performClick();
        assertEquals("请先选择一个应用", ShadowToast.getTextOfLatestToast());
        // The page's context is the list activity, which must not be finishing.
        assertFalse(((Activity) page.getContext()).isFinishing());
    }

    @Test
    public void presetRowAddsWeChat() {
        activity.findViewById(R.id.butt_sure).performClick();
        // rela_wx clones WECHAT without selecting a list row first.
        listPage(activity, 0).findViewById(R.id.rela_wx).performClick();
        idle();
        assertEquals(Arrays.asList("微信"), tileNames(launcher(activity)));
    }
}
