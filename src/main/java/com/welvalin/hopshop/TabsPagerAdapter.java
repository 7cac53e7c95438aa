package com.welvalin.hopshop;

import android.support.v4.a.n;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a fragment list with a parallel list of tab titles.
 */
public class TabsPagerAdapter extends android.support.v4.a.r{

    private final List<android.support.v4.a.i> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabsPagerAdapter(n fm) {
        super(fm);
    }


    @Override
    public int a(Object object) {
        int index = fragments.indexOf (object);

        // -2 is the pager's "position none": the fragment is no longer present
        if (index == -1) return -2;
        else return index;
    }

    @Override
    public android.support.v4.a.i a(int position) {
        return fragments.get(position);
    }

    /**
     * Inserts into both lists at the same index so each title stays paired with its fragment. The
     * index must be within 0 to size.
     */
    public void addFragment(android.support.v4.a.i fragment, String title, int index) {
        fragments.add (index, fragment);
        titles.add (index, title);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    @Override
    public CharSequence c(int position) {
        return titles.get (position);
    }
}
