/*
 * Converts density-independent pixels to pixels for the display's density. The float result is
 * truncated toward zero, so 10 dp at density 1.5 gives 15.
 */
package io.virtualapp_1.abs.ui;

import android.content.Context;
import android.util.TypedValue;

public class VUiKit {

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
