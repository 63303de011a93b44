/*
 * Shows the page named by the intent's url extra, titled by its title extra, in a WebView that
 * carries the user's access token, and reports whether the web flow reached its confirm path.
 * onCreate enables JavaScript, prefixes the user agent, installs WithdrawWebViewClient, loads the
 * page through loadUrlWithToken and tracks an open event. The client's loading and redirecting
 * flags drive the progress indicator. Its URL checks end the screen with RESULT_OK on a confirm
 * path or RESULT_CANCELED on another withdraw path; pressing back with no history also cancels.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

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
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.R;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.StringUtils;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.TrackingUtils;

/**
 * Custom activity to include a webview with our authenticated user information.
 */
public class WebviewActivity extends AbstractActivity {

    public WebView webView;
    public AndesProgressIndicatorIndeterminate progressIndicator;
    /**
     * loading starts true and turns false when a page starts or a navigation is intercepted;
     * redirecting marks a navigation intercepted before the previous page finished.
     */
    public boolean loading = true;
    public boolean redirecting = false;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mp_withdrawbank_withdraw_bank_activity_webview_withdraw);
        progressIndicator = findViewById(R.id.progress_spinner);
        // this screen does not support a navigation behaviour component
        if (getComponent(com.quanerex.android.commons.core.behaviour.navigation.a.class) != null) {
            throw new ClassCastException();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().E(getIntent().getStringExtra("title"));
        }
        final String url = getIntent().getStringExtra("url");

        webView = (WebView) findViewById(R.id.web_view);
        final WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setLoadWithOverviewMode(true);

        ensureUserAgentSetting(webViewSettings);

        webView.setWebViewClient(new WithdrawWebViewClient());
        loadUrlWithToken(webView, url);
        
        // The open event goes to both trackers with the same path and event name; the confirm,
        // error and cancel events below follow this pattern.
        MeliDataTracker.d(null)
            .setPath(TrackingUtils.normalizePath("withdraw/bacen/open"))
            .send();
        final String siteId = AuthenticationFacade.getSiteId();
        final String userId = AuthenticationFacade.getUserId();
        final String nameScreen = "withdraw";
        final String eventName = "bacen/open";
        GATracker.e(siteId, eventName, nameScreen, null, null, userId, this);
    }

    @Override
    public final void onDestroy() {
        if (webView != null) {
            try {
                webView.removeAllViews();
                webView.destroy();
            } catch (final Exception ignored) {
                // WebView failing to remove or destroy isn't something particularly relevant
            }
        }
        super.onDestroy();
    }

    /**
     * Prepends a fixed app tag and a hyphen to the WebView's current user agent; a null settings
     * object is skipped. Calling it a second time would add the prefix twice.
     */
    private void ensureUserAgentSetting(final WebSettings webViewSettings) {
        if (webViewSettings != null) {
            final String currentUserAgentString = "MercadoPago" + '-' + webViewSettings.getUserAgentString();
            webViewSettings.setUserAgentString(currentUserAgentString);
        }
    }

    /**
     * The progress indicator is shown before any check, so it also appears for a URL loaded
     * without a token.
     */
    public final void loadUrlWithToken(final WebView currentWebView, final String url) {
        progressIndicator.setVisibility(View.VISIBLE);
        progressIndicator.y0();

        if (url != null) {
            final Uri uri = Uri.parse(url);
            Uri.Builder uriBuilder;

            // Only URLs that pass this check get a token. The accessToken test is a substring test
            // over the whole URI, so that word anywhere, not only as a parameter, stops a token
            // from being added. Example: a query ?x=1 becomes
            // ?x=1&accessToken=<token>&nativeMobile=android.
            if (com.quanerex.android.commons.core.utils.k.a(url)) {
                final Uri finalUri = uri.toString().contains("accessToken") ? // doesn't add if there is already one
                        uri :
                        uri.buildUpon().appendQueryParameter("accessToken", AuthenticationFacade.getAccessToken()).build();
                uriBuilder = finalUri.buildUpon();
                // nativeMobile is added only when it is missing or empty, so an existing value is
                // kept.
                if (StringUtils.isNullOrEmpty(finalUri.getQueryParameter("nativeMobile"))) {
                    uriBuilder.appendQueryParameter("nativeMobile", "android");
                }
            } else {
                uriBuilder = uri.buildUpon();
            }

            currentWebView.loadUrl(uriBuilder.build().toString());
        } else {
            // With no url there is nothing to show, so the screen finishes.
            finish();
        }
    }

    /**
     * Inner client that reads and writes the outer activity's loading and redirecting flags and
     * its progress indicator.
     */
    public class WithdrawWebViewClient extends WebViewClient {

        private WithdrawWebViewClient() {
        }

        @Override
        public final void onPageStarted(final WebView view, final String url, Bitmap favicon) {
            loading = false;
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (!redirecting) {
                // the page is loaded unless it finished because of a redirection
                loading = true;
            }
            // Normal load: onPageStarted sets loading to false, then onPageFinished sets it to
            // true and hides the indicator. Redirect: a navigation intercepted after onPageStarted
            // sets redirecting, so the next onPageFinished keeps loading false and only clears
            // redirecting. The indicator then stays visible until a later finish.
            if (!loading || redirecting) {
                redirecting = false;
            } else {
                progressIndicator.setVisibility(View.INVISIBLE);
                progressIndicator.z0();
            }
        }

        @Override
        public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // A navigation intercepted while the current page is still loading counts as a
            // redirect.
            if (!loading) {
                redirecting = true;
            }
            
            loading = false;

            final String siteId;
            final String userId;
            final String nameScreen;
            final String eventName;

            // The confirm check must come first, because every confirm URL also contains /withdraw
            // and would otherwise be tracked as an error.
            if (url.contains("/withdraw/confirm")) {
                MeliDataTracker.d(null)
                    .setPath(TrackingUtils.normalizePath("withdraw/bacen/ok"))
                    .send();
                siteId = AuthenticationFacade.getSiteId();
                userId = AuthenticationFacade.getUserId();
                nameScreen = "withdraw";
                eventName = "bacen/ok";
                GATracker.e(siteId, eventName, nameScreen, null, null, userId, WebviewActivity.this);
                setResult(Activity.RESULT_OK);
                finish();
            } else if (url.contains("/withdraw")) {
                MeliDataTracker.d(null)
                    .setPath(TrackingUtils.normalizePath("withdraw/bacen/error"))
                    .send();
                siteId = AuthenticationFacade.getSiteId();
                userId = AuthenticationFacade.getUserId();
                nameScreen = "withdraw";
                eventName = "bacen/error";
                GATracker.e(siteId, eventName, nameScreen, null, null, userId, WebviewActivity.this);
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                // Any other URL goes through loadUrlWithToken, which shows the progress indicator
                // and adds the token and nativeMobile parameters when its check allows.
                loadUrlWithToken(webView, url);
            }
            return false;
        }

        @Override
        public final void onReceivedError(final WebView view, final WebResourceRequest request,
                                    final WebResourceError error) {
            super.onReceivedError(view, request, error);
            // A load error hides the progress indicator, since onPageFinished may not reach the
            // hiding branch.
            progressIndicator.setVisibility(View.INVISIBLE);
            progressIndicator.z0();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first. After that, if the WebView has history it goes back;
        // otherwise a cancel event is tracked and RESULT_CANCELED is returned.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            MeliDataTracker.d(null)
                .setPath(TrackingUtils.normalizePath("withdraw/bacen/cancel"))
                .send();
            final String siteId = AuthenticationFacade.getSiteId();
            final String userId = AuthenticationFacade.getUserId();
            final String nameScreen = "withdraw";
            final String eventName = "bacen/cancel";
            GATracker.e(siteId, eventName, nameScreen, null, null, userId, this);
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}
