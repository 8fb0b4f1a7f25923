/*
 * Drives ImagesVIewActivity through IMG_DATAS, a JSON array of objects with a url field, and
 * IMG_POS, the index to start on. The first test writes three small PNG files, opens at index 1,
 * and checks the counter, the paging, a loaded drawable and that tapping a page finishes the
 * screen. The second test checks that null or empty data shows the 参数错误 toast and finishes the
 * screen.
 */
package io.virtualapp_1.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import io.virtualapp_1.R;
import io.virtualapp_1.widgets.MutipleTouchViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImagesVIewActivityTest extends AppTestSupport {

    /**
     * datas may be null, in which case the extra holds a null string.
     */
    private static Intent viewer(String datas, int pos) {
        Intent intent = new Intent(context(), ImagesVIewActivity.class);
        intent.putExtra(ImagesVIewActivity.IMG_DATAS, datas);
        intent.putExtra(ImagesVIewActivity.IMG_POS, pos);
        return intent;
    }

    @Test
    public void showsPositionAndPagesThroughTheImages() throws IOException {
        StringBuilder datas = new StringBuilder("[");
        for (int i = 0; i < 3; i++) {
            // Real files under the app's files dir, so the viewer can decode them into drawables.
            File png = new File(context().getFilesDir(), i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Builds [{"url":"…0.png"},{"url":"…1.png"},…], with commas only between items.
            datas.append(i > 0 ? "," : "").append("{\"url\":\"").append(png.getPath()).append("\"}");
        }
        ImagesVIewActivity activity = (ImagesVIewActivity) start(viewer(datas.append("]").toString(), 1));
        MutipleTouchViewPager pager = activity.findViewById(R.id.vp_images);
        TextView label = activity.findViewById(R.id.tv_image_page);
        assertEquals(1, pager.getCurrentItem());
        // The counter is one-based: index 1 of three pages shows 2/3.
        assertEquals("2/3", label.getText().toString());
        // getChildAt(1) assumes the pager added its page views in index order.
        assertNotNull(((ImageView) pager.getChildAt(1)).getDrawable());

        pager.setCurrentItem(2);
        assertEquals("3/3", label.getText().toString());
        // Tapping any page view finishes the activity.
        pager.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingOrEmptyImagesCloseWithError() {
        // null stands for a missing extra; [] parses but holds no images. Both must give the same
        // error.
        for (String datas : new String[] {null, "[]"}) {
            ImagesVIewActivity activity = (ImagesVIewActivity) start(viewer(datas, 0));
            assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        }
    }
}
