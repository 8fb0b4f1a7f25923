/*
 * A ViewPager subclass with only the two standard constructors; the AttributeSet one is used when
 * the pager is inflated from layout XML. It adds no behavior of its own.
 */
package io.virtualapp_1.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The image viewer's pager.
 */
public class MutipleTouchViewPager extends ViewPager {

    public MutipleTouchViewPager(Context context) {
        super(context);
    }

    public MutipleTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
