/*
 * Supplies the two pages of the app picker. Position 0 creates a ListAppFragment with no
 * directory, and position 1 one for the external storage root. FragmentPagerAdapter calls getItem
 * only when it holds no fragment for that position yet. TITLES fixes both the page count and the
 * tab labels.
 */
package io.virtualapp_1.home.adapters;

import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import io.virtualapp_1.home.ListAppFragment;

/**
 * Page 0 lists the installed apps, page 1 the APK files in external storage.
 */
public class AppPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"已安装应用", "存储中的APK"};

    public AppPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ListAppFragment.newInstance(position == 0 ? null : Environment.getExternalStorageDirectory());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions above 1 would go past the array, but getCount limits the pager to 0 and 1.
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
