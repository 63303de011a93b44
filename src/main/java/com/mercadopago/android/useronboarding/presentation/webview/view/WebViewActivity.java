/*
 * Shows an onboarding web page on top of WebkitLandingActivity. Before the base onCreate runs, it
 * reads url, downloadUrl, title, downloadName, flow and whiteToolbar from intent extras or from
 * the incoming data URI. It adds device and platform query parameters, plus an access token for
 * URLs that UrlUtils.isTrustedUrl accepts, then replaces the intent data with a URI holding the
 * page parameters. Navigations through shouldOverrideUrl and shouldOverrideRequest get the same
 * rewrite. The download menu shows only when a download URL was found, and each resume sends a
 * page view to two trackers.
 */
package com.mercadopago.android.useronboarding.presentation.webview.view;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import app.locale.context.wrapper.LocaleContextWrapper;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.utils.UrlUtils;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.uicomponents.webkit.landing.WebkitLandingActivity;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewComponent;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewRequest;
import com.mercadopago.android.useronboarding.R;
import com.mercadopago.sdk.networking.utils.NetworkUtils;

import org.apache.commons.lang3.StringUtils;

public class WebViewActivity extends WebkitLandingActivity {

    /**
     * Empty when no downloadUrl was supplied, because getAccessTokenFor returns an empty string
     * for null and parsing that gives an empty Uri. onPrepareOptionsMenu then clears the menu.
     */
    private Uri downloadUrl;
    private String downloadName;
    /**
     * Set in showErrorPage; true turns on the slide-up enter and exit animations and the toolbar
     * styling in launchLogin.
     */
    private Boolean whiteToolbar;
    private String flow;
    private String url;
    private String title;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate, so the fields and the rewritten intent data are already in
        // place when the base onCreate runs.
        showErrorPage();
        super.onCreate(savedInstanceState);

        if (whiteToolbar != null && whiteToolbar) {
            overridePendingTransition(R.anim.user_onboarding_trans_slide_up_in,
                R.anim.user_onboarding_trans_no_move);
            launchLogin();
        }
    }

    private void showErrorPage() {
        // Inicia construção do deeplink.
        url = getAccessTokenFor(createRetryListener("url"));
        downloadUrl = Uri.parse(getAccessTokenFor(createRetryListener("downloadUrl")));
        title = createRetryListener("title");
        downloadName = createRetryListener("downloadName");
        // Every value, whiteToolbar included, is read here before setData below replaces the
        // original data URI, which would otherwise hide the deep link's query parameters.
        whiteToolbar = startLoading("whiteToolbar");
        flow = createRetryListener("flow");

        if (url != null) {
            // The new data URI has no scheme or path, only the query parameters url,
            // use_web_title=false, title and authentication_mode=optional.
            final Uri uri = new Uri.Builder().appendQueryParameter("url", url)
                .appendQueryParameter("use_web_title", Boolean.FALSE.toString())
                .appendQueryParameter("title", title)
                .appendQueryParameter("authentication_mode", "optional")
                .build();
            this.getIntent().setData(uri);
        }
    }

    /**
     * Returns an empty string for null. Otherwise it returns the URL with accessToken, deviceID
     * and nativeMobile=ANDROID added where missing. Example: a URL already carrying deviceID=abc
     * keeps abc and gains only nativeMobile, plus accessToken when UrlUtils.isTrustedUrl accepts
     * it.
     */
    private String getAccessTokenFor(final String url) {

        if (url != null) {
            final Uri.Builder b = Uri.parse(url).buildUpon();

            // Doesn't override anything passed in the deeplink.

            if (UrlUtils.isTrustedUrl(url)) {
                addQueryParamIfAbsent(b, "accessToken", AuthSession.getAccessToken());
            }

            addQueryParamIfAbsent(b, "deviceID", AuthSession.getDeviceId());
            addQueryParamIfAbsent(b, "nativeMobile", "ANDROID");

            final Uri u = b.build();
            return u.toString();
        }
        return "";
    }

    private void addQueryParamIfAbsent(final Uri.Builder builder, final String key,
            final String value) {
        // The builder is built again on each check, so keys appended earlier in the same call are
        // seen too.
        if (!builder.build().getQueryParameterNames().contains(key)) {
            builder.appendQueryParameter(key, value);
        }
    }

    /**
     * Searches the parameter type in intent, first it tries to get directly with intent data, and
     * if it fails with deepLink, then returns the result.
     *
     * @param type key being searched
     */
    private String createRetryListener(final String type) {
        // Uses the string extra unless StringUtils.c returns true for it. Otherwise it falls back
        // to the data URI's query parameter with the same key, under the same test, and returns
        // null if neither passes.
        String replyListener = null;
        if (!StringUtils.c(getIntent().getStringExtra(type))) {
            replyListener = getIntent().getStringExtra(type);
        }
        if (replyListener == null && getIntent().getData() != null && !StringUtils.c(
                getIntent().getData().getQueryParameter(type))) {
            replyListener = getIntent().getData().getQueryParameter(type);
        }
        return replyListener;
    }

    private boolean startLoading(final String type) {
        boolean isLoading = false;
        // A true boolean extra wins. Otherwise the data URI's parameter is read with
        // getBooleanQueryParameter, where false or 0 give false and any other value gives true, so
        // ?whiteToolbar=1 yields true.
        if (getIntent().getBooleanExtra(type, false)) {
            isLoading = getIntent().getBooleanExtra(type, false);
        }
        if (!isLoading && getIntent().getData() != null && !StringUtils.c(
                getIntent().getData().getQueryParameter(type))) {
            isLoading = getIntent().getData().getBooleanQueryParameter(type, false);
        }
        return isLoading;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is set after super.onBackPressed so that it applies to the closing
        // transition.
        if (whiteToolbar != null && whiteToolbar) {
            overridePendingTransition(R.anim.user_onboarding_trans_no_move,
                R.anim.user_onboarding_trans_slide_up_out);
        }
    }

    /**
     * Tints the close icon with the primary color, then gives the toolbar a white background and
     * sets its title color.
     */
    private void launchLogin() {
        final Drawable closeIcon =
            getResources().getDrawable(R.drawable.ic_close_blue);
        closeIcon.setColorFilter(
            getResources().getColor(R.color.ui_components_primary_color),
            PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().b(closeIcon);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.drawer_toolbar);
        toolbar.setTitleTextColor(
            getResources().getColor(
                R.color.ui_components_melidialog_background));
        toolbar.setBackgroundColor(ContextCompat.getColor(this,
            R.color.ui_components_white_color));
    }

    @Override
    protected void onBehavioursCreated(final BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        final ActionBarBehaviour actionBarBehaviour =
            new ActionBarBehaviour.Builder().withAction(ActionBarComponent.Action.BACK)
                .build();
        behaviours.add(actionBarBehaviour);
    }

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public boolean shouldOverrideUrl(final WebViewComponent root, final String url) {
        final String accessTokenUrl = getAccessTokenFor(url);
        if (!super.shouldOverrideUrl(root, accessTokenUrl)) {
            root.loadUrl(accessTokenUrl);
        }

        return true;
    }

    @Override
    public boolean shouldOverrideRequest(final WebViewComponent root,
            final WebViewRequest request) {
        // Applies the same rewrite to requests, keeping the original headers on the rebuilt
        // request.
        final String accessTokenUrl = getAccessTokenFor(request.getUri().toString());
        final Uri uri = Uri.parse(accessTokenUrl);
        if (!super.shouldOverrideRequest(root, new WebViewRequest(uri, request.getHeaders()))) {
            root.loadUrl(accessTokenUrl);
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final int menuId = R.menu.user_onboarding_webview;
        if (menuId != 0) {
            getMenuInflater().inflate(menuId, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Limpar o menu se não tiver link de download.
        if (null == downloadUrl || downloadUrl.toString().isEmpty()) {
            menu.clear();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // A download is enqueued only when a network is available; its notification is titled with
        // downloadName and stays visible after completion. Every item, download included, is still
        // passed to super.
        if (item.getItemId() == R.id.action_download) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                final DownloadManager manager =
                    (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                final DownloadManager.Request request =
                    new DownloadManager.Request(downloadUrl);
                request.setTitle(downloadName);
                request.setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                manager.enqueue(request);
            } else { // sem conexão.
                Toast.makeText(this,
                    getString(R.string.user_onboarding_generic_error_message),
                    Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: flow abc gives /abc/onboarding/webview for the view tracker. A slash is then
        // appended to the same builder, so GATracker gets /abc/onboarding/webview/. A null or
        // empty flow drops the first segment, giving /onboarding/webview.
        final StringBuilder pathBuilder = new StringBuilder();
        if (null != flow && !flow.isEmpty()) {
            pathBuilder.append("/").append(flow);
        }
        pathBuilder.append("/onboarding/webview");

        // metric
        Tracker.trackView(pathBuilder.toString()).send();
        // ga
        GATracker.trackPage(AuthSession.getSession().getSiteId(),
            pathBuilder.append("/").toString(), null,
            AuthSession.getSession().getUserId(), this);
    }
}
