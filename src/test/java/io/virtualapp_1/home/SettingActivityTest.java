/*
 * Drives the settings screen under Robolectric. setUp reaches it by clicking the main activity's
 * header button, and each test clicks one entry, then checks the popup, the next activity, the
 * clipboard or the toasts that follow. Only the feedback test creates an AppServer, and tearDown
 * stops it just when one exists, so the other tests never open the port.
 */
package io.virtualapp_1.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import io.virtualapp_1.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/**
 * Settings, opened from the start screen: contact popup, About and Feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTestSupport {
    private SettingActivity settings;
    private AppServer server;

    @Before
    public void setUp() {
        IndexMainActivity activity = launchApp();
        activity.findViewById(R.id.head_right_nmb).performClick();
        // startNext is given the activity that made the request, and its result is cast here, so
        // the cast throws if the header button ever leads to a different screen.
        settings = (SettingActivity) startNext(activity);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void contactPopupCopiesTheNumber() {
        settings.findViewById(R.id.lv_checkUpdate).performClick();
        Dialog popup = latestDialog();
        // The popup shows the number with a prefix, but the copy button must put only the bare
        // digits on the clipboard, as the assertion below checks.
        assertEquals("客服QQ:800800800", ((TextView) popup.findViewById(R.id.text_lx)).getText().toString());

        popup.findViewById(R.id.btn_openNow).performClick();
        ClipboardManager clip = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800800800", clip.getText().toString());
        // Copying must also close the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        settings.findViewById(R.id.lin_about).performClick();
        Activity about = startNext(settings);

        assertEquals("应用分身", ((TextView) about.findViewById(R.id.txt_app_name)).getText().toString());
        assertEquals("版本:1.0", ((TextView) about.findViewById(R.id.txt_version)).getText().toString());
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        // The version code and download URL only matter to /news; this test reads back what
        // /feedback stored.
        server = new AppServer(1, "1.0", "http://127.0.0.1/apk");
        server.start(8765);
        settings.findViewById(R.id.lv_feedback).performClick();
        Activity suggest = startNext(settings);
        ((EditText) suggest.findViewById(R.id.edt_suggest)).setText("多开更稳定");
        suggest.findViewById(R.id.butt_send).performClick();

        // The reply comes back asynchronously, so this polls up to 40 times at 50 ms (about two
        // seconds), running queued work with idle() on each pass, and stops early once the success
        // toast is the latest one.
        for (int i = 0; i < 40 && !"发送成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // getFeedback returns a copy taken now; a list of exactly this one text shows the message
        // reached the server once, unchanged.
        assertEquals(Collections.singletonList("多开更稳定"), server.getFeedback());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        settings.findViewById(R.id.lv_feedback).performClick();
        Activity suggest = startNext(settings);
        // Send is clicked with the text field left empty.
        suggest.findViewById(R.id.butt_send).performClick();

        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        // A count of one proves the refusal toast was the only toast, so nothing was sent and no
        // later result toast appeared.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
