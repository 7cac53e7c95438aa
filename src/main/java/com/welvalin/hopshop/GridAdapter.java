/*
 * Binds a list of GridItem objects to grid cells and opens a tapped item's link in a Chrome custom
 * tab. getView recycles cells through a ViewHolder kept in the view tag, shows the title as HTML,
 * loads the image with Picasso and attaches a click listener that calls openDestination.
 * openDestination logs a "LaunchWeb" event through MainActivity when the context is one, then uses
 * isOnline to choose between opening the tab and showing an offline toast. setItems replaces the
 * list that getCount and getView read.
 */
package com.welvalin.hopshop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class GridAdapter extends ArrayAdapter<GridItem> {
    private Context context;
    private int layoutResId;
    /**
     * This is the list that getView and getCount read. The constructor also hands its list to
     * ArrayAdapter, but setItems changes only this field.
     */
    private ArrayList<GridItem> items = new ArrayList<>();

    public GridAdapter(Context context, int layoutResId, ArrayList<GridItem> items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
    }

    private void openInChromeTab(String url, String title) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(Color.parseColor("#1556ba"));
        CustomTabsIntent customTabsIntent = builder.build();
        // setPackage pins the intent to Chrome's package, so the tab opens in Chrome rather than
        // in another browser.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        boolean isWifiConn = false;
        boolean isMobileConn = false;
        // getActiveNetworkInfo returns null when no network is active, so it is checked first.
        // Only a connected Wi-Fi or mobile network counts; any other network type gives false.
        if (netInfo != null) {
            isWifiConn = netInfo.getType() == ConnectivityManager.TYPE_WIFI && netInfo.isConnected();
            isMobileConn = (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) && netInfo.isConnected();
        }
        return isWifiConn || isMobileConn;
    }

    public void openDestination(String link, String title, String img) {
        HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("Destination Title", title);
        eventValue.put("Destination URL", link);
        eventValue.put("Origin Type", "Grid");
        eventValue.put("Date", new Date());
        // The event reaches MainActivity.logEvent only when the adapter's context is a
        // MainActivity. Any other context just writes an error log, and the link still opens
        // below.
        if (this.context instanceof MainActivity) {
            ((MainActivity) this.context).logEvent("LaunchWeb", eventValue);
        } else {
            Log.e("HopShop", "Not Calling logevent");
        }

        if (isOnline()) {
            openInChromeTab(link, title);


        } else {
            Toast.makeText(this.context, "You are offline! Please enable your internet.", Toast.LENGTH_LONG).show();

        }
    }

    public void setItems(ArrayList<GridItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    // Counts the list that getView reads, which setItems may have replaced.
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // views are cached in a ViewHolder on the tag. Recycled cells reuse that holder and skip
        // findViewById.
        if (row == null) {
            // Casting context to Activity means the adapter must be built with an Activity
            // context.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            holder = new ViewHolder();
            holder.title = (TextView) row.findViewById(R.id.grid_item_title);
            holder.image = (ImageView) row.findViewById(R.id.grid_item_image);
            holder.container = (RelativeLayout) row.findViewById(R.id.grid_view_items);
            row.setTag(holder);

        } else {
            holder = (ViewHolder) row.getTag();
        }

        final GridItem item = items.get(position);
        // Html.fromHtml renders markup and entities in the title; for example, "&amp;" is shown as
        // "&".
        holder.title.setText(Html.fromHtml(item.getTitle()));
        // The mipmap placeholder shows until the image arrives, and fit() scales the image to the
        // ImageView's measured size.
        Picasso.with(this.context).load(item.getImageUrl()).placeholder(row.getResources().getDrawable(R.mipmap.hopshop)).fit().into(holder.image);
        // A new listener is set on every bind, so a recycled cell opens its current item and not
        // the one it showed before.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDestination(item.getLink(), item.getTitle(), item.getImageUrl());
            }
        });
        return row;
    }

    static class ViewHolder {
        TextView title;
        ImageView image;
        RelativeLayout container;
    }
}
