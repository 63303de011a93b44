/*
 * Shows a registration challenge page and reports its outcome to the calling activity.
 * createIntent packs the URL, callback URL, title and three Track events into extras, and onCreate
 * reads them back, sends the view event and loads the page. Back, the home button or a call to
 * finishWithResult builds a ChallengeResponse from the URL's code query parameter. It then sends
 * the resolved or canceled event and sets RESULT_OK with that response.
 */
package com.quanerex.android.registration.core.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.quanerex.android.registration.core.RegistrationResources;
import com.quanerex.android.registration.core.model.ChallengeResponse;
import com.quanerex.android.registration.core.tracking.TrackSender;
import com.quanerex.android.registration.core.tracking.model.Track;
import com.quanerex.android.registration.core.view.custom.toolbar.ToolbarHelper;

/**
 * Native Web View Activity.
 */
public class ChallengeWebViewActivity extends BaseWebViewActivity {

    protected Track resolvedTrack;
    protected Track canceledTrack;
    protected TrackSender tracker;
    private Track viewTrack;

    /**
     * These keys must match the ones read in onCreate. Each Track may be null, and every object
     * inside it must be Serializable for putExtra to accept it.
     */
    public static Intent createIntent(final AppCompatActivity activity, final String url,
                                      final String callbackUrl,
                                      final String title, final Track viewTrack,
                                      final Track canceledTrack,
                                      final Track resolvedTrack) {
        final Intent intent = new Intent(activity, ChallengeWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("callback_url", callbackUrl);
        intent.putExtra("title", title);
        intent.putExtra("view_track", viewTrack);
        intent.putExtra("canceled_track", canceledTrack);
        intent.putExtra("resolved_track", resolvedTrack);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        final String title = getIntent().getStringExtra("title");
        setupToolbar(title);

        viewTrack = (Track) getIntent().getSerializableExtra("view_track");
        canceledTrack = (Track) getIntent().getSerializableExtra("canceled_track");
        resolvedTrack = (Track) getIntent().getSerializableExtra("resolved_track");

        tracker = new TrackSender();

        trackViewed();

        // webView and url are inherited fields. If either is null, nothing loads and the loading
        // state is cleared so the screen is not left spinning.
        if (webView != null && url != null) {
            loadUrl(url);
        } else {
            setLoading(false);
        }
    }

    @Override
    public void onBackPressed() {
        // An empty URL yields an empty code, so backing out is reported as a cancel.
        finishWithResult("");
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishWithResult("");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setupToolbar(final String title) {
        Toolbar toolbar = (Toolbar) findViewById(RegistrationResources.Id.registration_screen_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().b(true);
        getSupportActionBar().c(false);
        ToolbarHelper.apply(this, toolbar, title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void configureWebView() {
        super.configureWebView();

        webView.getSettings().setUseWideViewPort(true);
    }

    @Override
    public void finishWithResult(final String url) {
        final Intent returnIntent = new Intent();
        final Bundle bundle = new Bundle();
        final ChallengeResponse response = new ChallengeResponse(extractCode(url));
        if (TextUtils.isEmpty(response.getResponse())) {
            trackCanceled();
        } else {
            trackResolved();
        }
        bundle.putSerializable("challenge_response", response);
        returnIntent.putExtras(bundle);

        setResult(Activity.RESULT_OK, returnIntent);

        // No finish() call is made here, so the activity stays open in its loading state.
        setLoading(true);
    }

    /**
     * Never returns null: a null or empty URL, a missing code parameter and an empty code all map
     * to "".
     */
    private String extractCode(final String url) {
        String code;
        if (!TextUtils.isEmpty(url)) {
            code = Uri.parse(url).getQueryParameter("code");
        } else {
            code = "";
        }

        if (TextUtils.isEmpty(code)) {
            code = "";
        }

        return code;
    }

    /**
     * Each event is sent twice, once through send and once through sendWithContext with the
     * application context.
     */
    private void trackViewed() {
        ensureTracker();
        tracker.send(viewTrack);
        tracker.sendWithContext(viewTrack, getApplicationContext());
    }

    private void trackResolved() {
        ensureTracker();
        tracker.send(resolvedTrack);
        tracker.sendWithContext(resolvedTrack, getApplicationContext());
    }

    private void trackCanceled() {
        ensureTracker();
        tracker.send(canceledTrack);
        tracker.sendWithContext(canceledTrack, getApplicationContext());
    }

    /**
     * tracker is protected and may be replaced elsewhere, so each send path recreates it when it
     * is null.
     */
    private void ensureTracker() {
        if (tracker == null) {
            tracker = new TrackSender();
        }
    }

}
