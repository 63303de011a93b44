/*
 * Turns an incoming intent's data URI into a qr_data query parameter on the in-store scanner deep
 * link, opens that link and closes itself. A holder keeps a reference to the activity only between
 * onStart and onStop, and onResume launches and finishes through that reference.
 */
package com.quanerex.android.instore.sniffer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.instore.StringResources;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SnifferActivity extends AppCompatActivity implements MvpView {

    public SnifferActivityHolder holder;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        holder = new SnifferActivityHolder();
    }

    @Override
    public final void onResume() {
        super.onResume();

        final Intent data = getIntent();
        final String deepLink = getString(StringResources.instore_scanner_deepLink);
        final String qrValue = data.getData().toString();
        // Forwards the scanned value to the scanner deep link
        final StringBuilder builder = new StringBuilder(deepLink);
        builder.append("?from=external_access&qr_data=");
        try {
            // Encoding keeps the value a single query parameter, e.g. "a b&c" becomes "a+b%26c";
            // Java always supports UTF-8, so the raw fallback is not expected to run.
            builder.append(URLEncoder.encode(qrValue, "UTF-8"));
        } catch (UnsupportedEncodingException ignored) {
            builder.append(qrValue);
        }
        // onStart always runs before onResume, so the holder points at this activity here.
        final SnifferActivity activity = holder.activity;
        activity.startActivity(new SafeIntent(activity, Uri.parse(builder.toString())));
        activity.finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        holder.activity = this;
    }

    @Override
    public final void onStop() {
        // Cleared before the superclass stops, so the holder drops the activity as soon as it is
        // no longer started.
        holder.activity = null;
        super.onStop();
    }
}
