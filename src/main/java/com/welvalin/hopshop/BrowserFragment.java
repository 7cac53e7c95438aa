/*
 * Shows one web page inside this fragment's own layout. onCreateView inflates the layout, and
 * onActivityCreated then picks the URL and passes it to loadPage. loadPage finds the WebView,
 * progress bar and frame in that layout and wires two clients: a chrome client drives the progress
 * bar, and a WebView client keeps navigation inside the same WebView. loadPage needs getView() to
 * be non-null, which holds in onActivityCreated because the lifecycle calls it after onCreateView
 * has returned the view.
 */
package com.welvalin.hopshop;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Hosts a WebView that loads one page, taken from the "link" bundle entry when getArguments()
 * returns a bundle.
 */
public class BrowserFragment extends Fragment {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_layout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Default page, used only when getArguments() returns no bundle.
        String link = "https://google.com";
        if (bundle != null) {
            link = bundle.getString("link");
        }
        loadPage(link);
    }

    //load webpage

    private void loadPage(String link) {
        // All views are looked up on getView(), so its layout must already hold these ids when loadPage
        // runs.
        final WebView webView = (WebView)getView().findViewById(R.id.frag_WebviewBrowser);
        final FrameLayout frameLayout = (FrameLayout)getView().findViewById(R.id.frag_frame_browser);
        final ProgressBar progressBar = (ProgressBar)getView().findViewById(R.id.frag_progress_browser);
        // A max of 100 matches the 0 to 100 range that onProgressChanged reports, so newProgress
        // maps straight onto the bar.
        progressBar.setMax(100);
        NestedScrollView nestedScrollView = (NestedScrollView)getView().findViewById(R.id.frag_nested_scroll);

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The frame is shown again on every progress report, so a later load brings the
                // bar back after an earlier one hid it. For example, reports of 10, 60 and 100
                // leave the frame gone.
                frameLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                if(newProgress == 100)frameLayout.setVisibility(View.GONE);
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load the clicked URL itself instead of handing
                // it to another app.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        // Cache and history are wiped before the load, so the page starts from an empty cache and
        // back navigation cannot go past it.
        webView.clearCache(true);
        webView.clearHistory();
        // JavaScript, DOM storage and database storage are switched on for pages that need scripts
        // and client-side storage to work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are expired and goes to the
        // network only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.loadUrl(link);

    }
}
