/*
 * Screen with no UI of its own that hands the user on to either login or registration, chosen once
 * in onCreate from AuthSession.shouldShowLogin(). Registration gets an "origin" query parameter
 * copied from the URI that started this activity. The activity finishes on resume, so it does not
 * stay behind the screen it opened.
 */
package com.quanerex.android.registration.core.view.enter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.melidata.Tracker;

/**
 * Auxiliary activity that opens either login or registration and finishes itself once resumed.
 */
public class EnterSelectorActivity extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        routeToStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // finish() runs on every resume, including the first one right after onCreate, so
        // returning from the opened screen never lands back here.
        finish();

        Tracker.trackView().setPath("/application/workaround/nohistory").send();
    }

    private void routeToStart() {
        if (AuthSession.shouldShowLogin()) {
            openLogin();
        } else {
            openUri(buildRegistrationUri());
        }
    }

    /**
     * @return {@link Uri} for registration.
     */
    @SuppressWarnings("WeakerAccess")
    protected Uri buildRegistrationUri() {
        final Uri callingUri = getIntent().getData();
        // The intent may carry no data URI, or a URI without "origin"; both cases end up as an
        // empty origin below.
        final String origin = callingUri != null ? callingUri.getQueryParameter("origin") : null;
        return Uri.parse(String.format("meli://registration/?origin=%s", origin != null ? origin : ""));
    }

    /**
     * Opens the login activity.
     */
    @SuppressWarnings("WeakerAccess")
    protected void openLogin() {
        startActivity(new DeepLinkIntent(this, Uri.parse("meli://login")));
    }

    /**
     * @param uri {@link Uri} to open.
     */
    @SuppressWarnings("WeakerAccess")
    protected void openUri(final Uri uri) {
        startActivity(new DeepLinkIntent(this, uri));
    }
}
