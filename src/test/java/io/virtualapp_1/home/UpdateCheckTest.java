/*
 * Starts a local AppServer before launching the app and polls for the update dialog that the
 * launch may show. The two outcomes imply that the app reports version code 1: a server latest of
 * 2 gives 1 < 2, so hasnew is true and the dialog appears, while a latest of 1 gives 1 < 1, which
 * is false. Starting no server stands for an unreachable one. tearDown stops the server only when
 * a test started it.
 */
package io.virtualapp_1.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import io.virtualapp_1.R;
import io.virtualapp_1.widgets.DialogDownLoadAPK;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/**
 * The update check at start, against the server stand-in on this machine (the server_url setting).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends AppTestSupport {

    /**
     * The server hands out this URL, and the download button must open exactly this string.
     */
    private static final String URL = "http://127.0.0.1/app-2.0.apk";

    private AppServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private void startServer(int latestCode) throws IOException {
        server = new AppServer(latestCode, "2.0", URL);
        server.start(8765);
    }

    /**
     * Lets the answer arrive for up to two seconds; the dialog that it showed, or null.
     */
    private static DialogDownLoadAPK awaitUpdateDialog() throws InterruptedException {
        // Each of the 40 rounds runs idle() before sleeping 50 ms, so a dialog that is already
        // queued is found without waiting.
        for (int i = 0; i < 40; i++) {
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a DialogDownLoadAPK counts; any other latest dialog is passed over and polling
            // goes on.
            if (dialog instanceof DialogDownLoadAPK) {
                return (DialogDownLoadAPK) dialog;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void newerVersionOffersDownloadThatOpensTheUrl() throws Exception {
        startServer(2);
        IndexMainActivity activity = launchApp();
        DialogDownLoadAPK dialog = awaitUpdateDialog();
        assertEquals("发现新版本，2.0来啦", ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());

        dialog.findViewById(R.id.butt_download).performClick();
        // The button closes the dialog, then hands the URL to an ACTION_VIEW intent.
        assertFalse(dialog.isShowing());
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(URL, view.getDataString());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        startServer(1);
        launchApp();

        // The server answers hasnew false, so the full two seconds pass and no update dialog
        // appears.
        assertNull(awaitUpdateDialog());
    }

    @Test
    public void unreachableServerShowsNoDialog() throws Exception {
        // With no server running the request fails; the app must show no dialog and must not
        // finish.
        IndexMainActivity activity = launchApp();

        assertNull(awaitUpdateDialog());
        assertFalse(activity.isFinishing());
    }
}
