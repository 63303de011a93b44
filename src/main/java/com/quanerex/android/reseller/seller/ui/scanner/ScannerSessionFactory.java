/*
 * Produces a CongratsTracking from the activity's launch intent, passing the session_id_from query
 * parameter of the intent's data URI, or null when there is none.
 */
package com.quanerex.android.reseller.seller.ui.scanner;

import android.content.Intent;
import android.net.Uri;

import com.quanerex.android.reseller.seller.ui.congrats.CongratsTracking;

import kotlin.jvm.functions.Function0;

public final class ScannerSessionFactory implements Function0 {
    public final REScannerActivity activity;

    @Override
    public final Object invoke() {
        Intent intent = this.activity.getIntent();
        Uri data;
        String sessionIdFrom;
        // A missing intent or data URI gives null, and a URI without the parameter also gives null
        // from getQueryParameter.
        if (intent != null && (data = intent.getData()) != null) {
            sessionIdFrom = data.getQueryParameter("session_id_from");
        } else {
            sessionIdFrom = null;
        }
        return new CongratsTracking(sessionIdFrom);
    }

    public ScannerSessionFactory(REScannerActivity activity) {
        this.activity = activity;
    }
}
