/*
 * Builds a detail deeplink from the data URI of the launching intent, hands it to Navigator.open,
 * and finishes right away, so the activity never stays on screen.
 */
package com.quanerex.android.discounts.payers.detail.view.sniffer;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.discounts.payers.core.utils.Navigator;

/**
 * Intercepts an incoming deeplink and forwards its last path segment as the campaign id
 * of the campaign detail deeplink.
 */
public class SnifferActivity extends AppCompatActivity {

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Uri intent = getIntent().getData();
        if (intent != null) {
            String lastPathSegment = intent.getLastPathSegment();
            // For incoming data ending in /campaigns/123, the built link has the fixed scheme,
            // authority and detail path, plus the query campaign_id=123.
            final Uri deeplink = new Uri.Builder()
                .scheme("mercadopago")
                .authority("discount_center_payers")
                .appendPath("detail")
                .appendQueryParameter("campaign_id", lastPathSegment)
                .build();
            Navigator.open(this, deeplink.toString());
        }
        // This runs even when the intent carries no data, in which case nothing is opened.
        finish();
    }
}
