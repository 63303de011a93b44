/*
 * Opens a web page from the "url" extra and closes itself with a zip code result once the page
 * navigates to an address containing "zipcode". onCreate puts the start address into the intent
 * data, and both URL-loading callbacks send each navigation through handleZipCodeUrl before
 * falling back to the base activity.
 */
package com.quanerex.android.cart.scp.shipping.inputzipcode.zipcodefinder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity;
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent;
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewRequest;

public class ZipCodeFinderWebView extends WebkitLandingActivity {

    public static final int INITIAL_STATE = 0;

    @Override
    public final boolean shouldOverrideUrlLoading(WebViewComponent webViewComponent, String url) {
        // Returning true stops the base class from handling this navigation.
        if (handleZipCodeUrl(url)) {
            return true;
        }

        return super.shouldOverrideUrlLoading(webViewComponent, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebViewComponent webViewComponent, WebViewRequest data) {
        if (handleZipCodeUrl(data.url.toString())) {
            return true;
        }

        return super.shouldOverrideUrlLoading(webViewComponent, data);
    }

    /**
     * Returns the zip code found in the url as the activity result and closes it.
     */
    public final boolean handleZipCodeUrl(String url) {
        // The match is a plain substring test, so "zipcode" anywhere in the address counts,
        // including the path.
        if (!TextUtils.isEmpty(url) && (url.contains("zipcode"))) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("zipcode", Uri.parse(url).getQueryParameter("zipcode"));
            setResult(RESULT_OK, resultIntent);
            finish();

            return true;
        }

        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The raw address is wrapped as the "url" query parameter and set as intent data before
        // super.onCreate runs.
        Uri data = new Uri.Builder()
                .appendQueryParameter("url", getIntent().getStringExtra("url"))
                .build();
        getIntent().setData(data);
        super.onCreate(savedInstanceState);
    }
}
