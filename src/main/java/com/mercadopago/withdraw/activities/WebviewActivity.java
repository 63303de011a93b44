/*
 * Hosts a WebView for one external withdrawal step, loading the URL passed as the "url" extra and
 * titled from the "title" extra. Internal URLs get the session access token and a native mobile
 * flag before they load. WebClient watches each navigation and ends the activity with RESULT_OK on
 * a "/withdraw/confirm" URL, or with RESULT_CANCELED on any other "/withdraw" URL. Back with no
 * history also cancels. The loading and redirected flags, shared between loadUrl's spinner and the
 * WebClient callbacks, decide when the spinner is hidden. The open, ok, error and cancel events
 * are each sent to both trackers.
 */
package com.mercadopago.withdraw.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.commons.core.utils.UrlUtils;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.mercadopago.app.resources.R;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.withdraw.utils.TrackingPath;

public class WebviewActivity extends AbstractActivity {
    WebView webView;

    private MeliSpinner progressSpinner;
    /**
     * Together these keep the spinner visible through redirects. A navigation that arrives after
     * onPageStarted but before onPageFinished marks redirected, so that page's finish keeps the
     * spinner running.
     */
    boolean loading = true;
    boolean redirected = false;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_withdraw);
        progressSpinner = (MeliSpinner) findViewById(com.mercadopago.design.R.id.progress_spinner);

        NavigationComponent navigationComponent = getComponent(NavigationComponent.class);
        if (navigationComponent != null) {
            navigationComponent.setStyle(NavigationComponent.Style.BACK);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().a(getIntent().getStringExtra("title"));
        }

        String url = getIntent().getStringExtra("url");
        webView = (WebView) findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled for the loaded pages; SetJavaScriptEnabled lint is suppressed on
        // onCreate for this.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // Prefixes the default user agent with a fixed app tag while keeping the rest of it.
        webSettings.setUserAgentString("MercadoPago-" + webSettings.getUserAgentString());
        webView.setWebViewClient(new WebClient());
        loadUrl(webView, url);

        Tracker.trackView().setPath(TrackingPath.build("withdraw/bacen/open")).send();
        GATracker.trackPage(AuthSession.getSiteId(), "bacen/open", "withdraw", null, AuthSession.getUserId(), this);
    }

    void loadUrl(WebView webView, String url) {
        showSpinner();

        // A missing URL closes the screen right away, with the spinner already started and no
        // result set.
        if (url == null) {
            finish();
            return;
        }

        // Known urls get the session's access token and the native mobile flag
        Uri.Builder uriBuilder;
        Uri uri = Uri.parse(url);
        if (UrlUtils.isInternalUrl(url)) {
            // The check looks at the whole URL text, so "accessToken" anywhere in it, even outside
            // a query key, prevents the token from being added.
            if (!uri.toString().contains("accessToken")) {
                uri = uri.buildUpon().appendQueryParameter("accessToken", AuthSession.getAccessToken()).build();
            }
            uriBuilder = uri.buildUpon();
            // nativeMobile=android is appended only when that parameter is absent or empty.
            if (StringUtils.isEmpty(uri.getQueryParameter("nativeMobile"))) {
                uriBuilder.appendQueryParameter("nativeMobile", "android");
            }
        } else {
            uriBuilder = uri.buildUpon();
        }

        webView.loadUrl(uriBuilder.build().toString());
    }

    void showSpinner() {
        progressSpinner.setVisibility(View.VISIBLE);
        progressSpinner.start();
    }

    void hideSpinner() {
        progressSpinner.setVisibility(View.INVISIBLE);
        progressSpinner.stop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, and only then is WebView history checked for a page to
        // go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            Tracker.trackView().setPath(TrackingPath.build("withdraw/bacen/cancel")).send();
            GATracker.trackPage(AuthSession.getSiteId(), "bacen/cancel", "withdraw", null, AuthSession.getUserId(), this);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onDestroy(){
        // Child views are removed and the WebView destroyed before the activity is torn down, and
        // any exception there is ignored.
        if(webView != null) {
            try {
                webView.removeAllViews();
                webView.destroy();
            } catch(Exception e){}
        }
        super.onDestroy();
    }

    private class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (!loading) {
                redirected = true;
            }
            loading = false;
            // The more specific "/withdraw/confirm" test must come first, because every confirm
            // URL also contains "/withdraw".
            if (url.contains("/withdraw/confirm")) {
                Tracker.trackView().setPath(TrackingPath.build("withdraw/bacen/ok")).send();
                GATracker.trackPage(AuthSession.getSiteId(), "bacen/ok", "withdraw", null, AuthSession.getUserId(), WebviewActivity.this);
                setResult(Activity.RESULT_OK);
                finish();
            } else if (url.contains("/withdraw")) {
                // A /withdraw url without /confirm ends the flow with an error
                Tracker.trackView().setPath(TrackingPath.build("withdraw/bacen/error")).send();
                GATracker.trackPage(AuthSession.getSiteId(), "bacen/error", "withdraw", null, AuthSession.getUserId(), WebviewActivity.this);
                WebviewActivity.this.setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                // Other URLs go back through loadUrl, so internal ones get the token and flag
                // again and the spinner restarts.
                loadUrl(WebviewActivity.this.webView, url);
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            loading = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!redirected) {
                loading = true;
            }
            // The spinner is hidden only when a page finishes without a redirect having been
            // marked; otherwise the flag is cleared for the next page.
            if (loading && !redirected) {
                hideSpinner();
            } else {
                redirected = false;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            hideSpinner();
        }
    }
}
