/*
 * Keeps tab fragments and their titles in two parallel lists, which addFragment keeps in step by
 * inserting into both at the same index. getItemPosition reports a fragment's current index, or
 * POSITION_NONE once it has been removed.
 */
package com.welvalin.hopshop;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabsPagerAdapter extends FragmentPagerAdapter{

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf (object);

        // The fragment is no longer present
        if (index == -1) return POSITION_NONE;
        else return index;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * index must lie between 0 and the current size. Inserting shifts later entries right; for
     * example, adding at 0 to [A, B] gives [new, A, B].
     */
    public void addFragment(Fragment fragment, String title, int index) {
        fragments.add (index, fragment);
        titles.add (index, title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get (position);
    }
}
