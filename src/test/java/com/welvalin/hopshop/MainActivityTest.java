/*
 * Drives a real MainActivity under Robolectric. It checks that grid cells and slider pages open
 * their link through a VIEW intent only while online, that the first tab's WebView loads its link
 * with the set settings and progress frame, that a tab tap scrolls the pager, and that the tab
 * adapter keeps titles with fragments on insert. assertOpensOnlineOnly is the shared check: one
 * tap with the default network, then one after the active network is cleared.
 */
package com.welvalin.hopshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ViewPager pager;
    private TabsPagerAdapter tabs;

    @Before
    public void setUp() {
        // setup() takes a fresh activity through create, start, resume and visible, so its views
        // are built and laid out before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
        tabs = (TabsPagerAdapter) pager.getAdapter();
    }

    private void assertOpensOnlineOnly(View cell, String link) {
        cell.performClick();
        // getNextStartedActivity removes the intent it returns, so the later assertNull sees only
        // what the second tap starts.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
        // The check expects the link to open in a custom tab: a set package, the toolbar colour
        // extra and the session extra.
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(Color.parseColor("#1556ba"), intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline, so the second tap must start nothing and must
        // show the toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        cell.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("You are offline! Please enable your internet.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridCellTapLogsAndOpensItsLinkOnline() {
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        assertOpensOnlineOnly(grid.getChildAt(0), "https://www.example.com/food");
        // Entry 0 is the event logged by the tap. The title is expected with its ampersand written
        // as &amp;, and the message doubles as the failure text.
        String logged = ShadowLog.getLogsForTag("HopShop").get(0).msg;
        assertTrue(logged, logged.startsWith("LaunchWeb ") && logged.contains("Food &amp; Drink") && logged.contains("https://www.example.com/food"));
    }

    @Test
    public void gridShowsEachItemSetLater() {
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        ArrayList<GridItem> items = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            GridItem item = new GridItem();
            item.setTitle("Shop " + i);
            item.setLink("https://www.example.com/shop" + i);
            items.add(item);
        }
        ((GridAdapter) grid.getAdapter()).setItems(items);
        // idle() runs queued main-looper work, so the grid lays out the new items before its
        // children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, grid.getChildCount());
        assertOpensOnlineOnly(grid.getChildAt(3), "https://www.example.com/shop3");
    }

    @Test
    public void sliderPageTapOpensItsLinkOnline() {
        ViewPager slider = (ViewPager) activity.findViewById(R.id.slider);
        // The pager holds the shown page and the next, and adds each page at index 0.
        assertOpensOnlineOnly(slider.getChildAt(1), "https://www.example.com/deals");
    }

    @Test
    public void firstTabLoadsItsLinkAndShowsProgressWhileLoading() {
        // The pager built page 0 during setup, so its fragment already has a view.
        WebView webView = (WebView) tabs.getItem(0).getView().findViewById(R.id.frag_WebviewBrowser);
        assertEquals("https://www.example.com/offers", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, webView.getSettings().getCacheMode());

        View frame = tabs.getItem(0).getView().findViewById(R.id.frag_frame_browser);
        // Progress is driven by calling the WebChromeClient directly: 40 must show the frame, and
        // 100 must hide it.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, frame.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void browserWithoutArgumentsLoadsTheDefaultPage() {
        BrowserFragment fragment = new BrowserFragment();
        // commitNow attaches the fragment at once, so getView() is set on the next line. With no
        // arguments, the default page is expected.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WebView webView = (WebView) fragment.getView().findViewById(R.id.frag_WebviewBrowser);
        assertEquals("https://google.com", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void tappingSecondTabShowsItsPage() {
        ((TabLayout) activity.findViewById(R.id.tabs)).getChildAt(1).performClick();
        // The pager scrolls to the page over the next frames: run them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll applies the scroller's current position, which the page's left edge must
        // then match.
        pager.computeScroll();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(tabs.getItem(1).getView().getLeft(), pager.getScrollX());
    }

    @Test
    public void tabsKeepTitlesPairedAndDropUnknownFragments() {
        // A fragment the adapter never received must give POSITION_NONE.
        assertEquals(PagerAdapter.POSITION_NONE, tabs.getItemPosition(new BrowserFragment()));
        BrowserFragment inserted = new BrowserFragment();
        // Inserting at 1 must shift later pages and their titles up by one, so Stores ends at 2.
        tabs.addFragment(inserted, "New", 1);
        assertSame(inserted, tabs.getItem(1));
        assertEquals(1, tabs.getItemPosition(inserted));
        assertEquals("New", tabs.getPageTitle(1));
        assertEquals("Stores", tabs.getPageTitle(2));
        assertEquals(2, tabs.getItemPosition(tabs.getItem(2)));
    }
}
