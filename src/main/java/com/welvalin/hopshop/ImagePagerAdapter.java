/*
 * Feeds a ViewPager with image pages, one per entry in imageUrls, and each page opens the link at
 * the same index in a Chrome custom tab when tapped. instantiateItem inflates a page, loads its
 * image with Picasso, adds the page to the container and returns the view as its key. destroyItem
 * removes that same view, and isViewFromObject matches keys by equality. The click listener checks
 * connectivity first and shows a toast when offline.
 */
package com.welvalin.hopshop;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * getCount uses imageUrls, so links needs at least as many entries for every page's tap to
     * find a link at its index.
     */
    private ArrayList<String> imageUrls;
    private ArrayList<String> links;
    private ArrayList<String> descriptions;
    private LayoutInflater inflater;
    private long lastClickTime = 0;

    public ImagePagerAdapter(Context context, ArrayList<String> ImageURLs, ArrayList<String> links, ArrayList<String> descriptions) {
        this.context = context;
        this.imageUrls = ImageURLs;
        this.links = links;
        this.descriptions = descriptions;
        // The inflater is created once from the context and reused for every page.
        inflater = LayoutInflater.from(context);
    }

    private void openInChromeTab(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(Color.parseColor("#1556ba"));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        boolean isWifiConn = false;
        boolean isMobileConn = false;
        if (netInfo != null) {
            isWifiConn = netInfo.getType() == ConnectivityManager.TYPE_WIFI && netInfo.isConnected();
            isMobileConn = (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) && netInfo.isConnected();
        }
        return isWifiConn || isMobileConn;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // attachToRoot is false because the page is added to the container explicitly further
        // down.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        assert imageLayout != null;
        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        Picasso.with(context).load(imageUrls.get(position)).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the final position, so each page opens its own entry; for
                // example, the page at position 2 opens links.get(2).
                if(isOnline()) {
                    openInChromeTab(links.get(position));
                }else{
                    Toast.makeText(context, "You are offline! Please enable your internet.", Toast.LENGTH_LONG).show();
                }
            }
        });


        // The inflated view itself is returned as the page key, and isViewFromObject depends
        // on that.
        view.addView(imageLayout, 0);
        return imageLayout;
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it undoes the addView
        // made there.
        container.removeView((View) object);
    }



    @Override
    public boolean isViewFromObject(View view, Object object) {
        // View does not override equals, so this is an identity check: a page view matches only
        // the key returned for it.
        return view.equals(object);
    }

    /**
     * No state is kept: saveState() returns null and this method ignores whatever it receives.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
