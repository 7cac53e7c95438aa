/*
 * Builds the screen in onCreate from string-array resources: three parallel lists feed the slider,
 * one GridItem per title feeds the grid, and each tab title gets a BrowserFragment carrying its
 * link under the Bundle key "link". The tab pager gets its adapter before setupWithViewPager reads
 * it. logEvent writes an event to the log.
 */
package com.welvalin.hopshop;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The app's one screen: the image slider, the grid of links and the browser tabs.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager slider = (ViewPager) findViewById(R.id.slider);
        slider.setAdapter(new ImagePagerAdapter(this, list(R.array.slider_images), list(R.array.slider_links), list(R.array.slider_descriptions)));

        String[] titles = getResources().getStringArray(R.array.grid_titles);
        String[] images = getResources().getStringArray(R.array.grid_images);
        String[] links = getResources().getStringArray(R.array.grid_links);
        ArrayList<GridItem> items = new ArrayList<>();
        // The loop runs to titles.length, so an images or links array shorter than titles throws
        // ArrayIndexOutOfBoundsException, and extra entries in them are ignored.
        for (int i = 0; i < titles.length; i++) {
            GridItem item = new GridItem();
            item.setTitle(titles[i]);
            item.setImageUrl(images[i]);
            item.setLink(links[i]);
            items.add(item);
        }
        ((GridView) findViewById(R.id.grid)).setAdapter(new GridAdapter(this, R.layout.grid_item, items));

        String[] tabTitles = getResources().getStringArray(R.array.tab_titles);
        String[] tabLinks = getResources().getStringArray(R.array.tab_links);
        TabsPagerAdapter tabs = new TabsPagerAdapter(getSupportFragmentManager());
        // The same pairing by index applies: tab_links needs at least as many entries as
        // tab_titles.
        for (int i = 0; i < tabTitles.length; i++) {
            BrowserFragment fragment = new BrowserFragment();
            Bundle bundle = new Bundle();
            bundle.putString("link", tabLinks[i]);
            fragment.setArguments(bundle);
            tabs.addFragment(fragment, tabTitles[i], i);
        }
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(tabs);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    private ArrayList<String> list(int arrayId) {
        // Arrays.asList gives a fixed-size view of the array, and copying it into an ArrayList
        // gives a list that can grow.
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayId)));
    }

    /** The analytics service is not part of the app: the event goes to the log. */
    public void logEvent(String name, HashMap<String, Object> values) {
        // The map prints through HashMap.toString, so "LaunchWeb" with {link=x} logs "LaunchWeb
        // {link=x}", and a null map prints as "null".
        Log.i("HopShop", name + " " + values);
    }
}
