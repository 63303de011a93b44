/*
 * Web screen for the site's security section. Before the base activity is created, a logged-in
 * user's intent data gets the security URL, with the session access token, device id and platform
 * marker added, plus title parameters; otherwise a login deep link is started. Every URL the page
 * navigates to is claimed and loaded again through getAccessTokenFor, and a callback URL opens
 * home and finishes the screen. Back presses follow a named state: default walks web history,
 * close_web_view closes the screen, and redirect reloads a stored URL.
 */
package com.mercadopago.security;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.uicomponents.webkit.landing.WebkitLandingActivity;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewComponent;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewRequest;
import com.mercadopago.sdk.utils.CurrencyProvider;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.wallet.R;

public class SiteSecurityWebViewActivity extends WebkitLandingActivity {

    /**
     * Sent as an extra with the login deep link when no user is logged in.
     */
    static final Uri REGISTRATION_URI = Uri.parse("meli://registration/");
    private WebViewNavigator navigator;
    private WebViewState state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the intent data is rewritten before the base activity's
        // setup runs.
        showErrorPage();
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.design_trans_slide_in_from_right, R.anim.design_trans_slide_out_to_left);
        state = new WebViewState("close_web_view");

        // The navigator's callback replaces the back-press state through setState.
        navigator = WebViewNavigator.create(getWebView(), newState -> SiteSecurityWebViewActivity.this.setState(newState));
    }

    private void setState(WebViewState state) {
        this.state = state;
    }

    private void showErrorPage() {
        if (AuthSession.isLoggedIn()) {
            launchLogin();
        } else {
            Intent intent = new DeepLinkIntent(this, Uri.parse(getLoginUrl()));
            intent.putExtra("registration_uri", REGISTRATION_URI);
            startActivity(intent);
        }
    }

    private void launchLogin() {

        String securityUrl = SiteUrls.getSecurityUrl(SiteId.valueOfCheckingNullability(CurrencyProvider.getSiteId(this)));
        // When there is no intent data or no security URL for the site, the intent stays as it is.
        if (getIntent().getData() != null && securityUrl != null) {
            // The url, use_web_title and title parameters are appended after whatever query the
            // data already has.
            Uri uri = getIntent().getData()
                    .buildUpon()
                    .appendQueryParameter("url", getAccessTokenFor(securityUrl))
                    .appendQueryParameter("use_web_title", getString(R.string.security_section_activity_header))
                    .appendQueryParameter("title", getString(R.string.security_section_activity_header))
                    .build();

            getIntent().setData(uri);
        }
    }

    /**
     * A URL with a different host or scheme from the site's security URL passes through unchanged.
     * A matching URL gets accessToken, deviceID and nativeMobile, each only when absent, so values
     * already present are kept. For example, the security URL with accessToken=x keeps x and gains
     * the other two.
     */
    private String getAccessTokenFor(String url) {
        if (!isSecurityUrl(url)) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        appendParamIfMissing(builder, "accessToken", AuthSession.getAccessToken());
        appendParamIfMissing(builder, "deviceID", AuthSession.getDeviceId());
        appendParamIfMissing(builder, "nativeMobile", "ANDROID");
        return builder.build().toString();
    }

    private boolean isSecurityUrl(String url) {
        // Only host and scheme are compared, case-insensitively, so paths and ports make no
        // difference. A null url, or a site with no security URL, gives false.
        String securityUrl = SiteUrls.getSecurityUrl(SiteId.valueOfCheckingNullability(CurrencyProvider.getSiteId(this)));
        if (url == null || securityUrl == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri security = Uri.parse(securityUrl);
        return security.getHost() != null
                && security.getHost().equalsIgnoreCase(target.getHost())
                && security.getScheme() != null
                && security.getScheme().equalsIgnoreCase(target.getScheme());
    }

    private void appendParamIfMissing(Uri.Builder builder, String key, String value) {
        // Builds a temporary Uri just to read the existing query names; the builder changes only
        // when the key is missing.
        if (!builder.build().getQueryParameterNames().contains(key)) {
            builder.appendQueryParameter(key, value);
        }
    }

    @Override
    public void onPageLoadFinished() {
        super.onPageLoadFinished();
        // After each finished load, back closes the screen until refreshNavigation or the
        // navigator sets another state.
        state = new WebViewState("close_web_view");
    }

    @Override
    public void refreshNavigation() {
        super.refreshNavigation();
        // While the base's error view is visible, back closes the screen instead of walking
        // history; then the navigator is refreshed.
        state = new WebViewState(isErrorShown() ? "close_web_view" : "default");
        navigator.refresh();
    }

    private boolean isErrorShown() {
        return findViewById(R.id.ui_components_webkit_landing_error_view).getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean shouldOverrideUrl(WebViewComponent webView, String url) {
        return handleUrl(webView, url);
    }

    @Override
    public boolean shouldOverrideRequest(WebViewComponent webViewComponent, WebViewRequest webViewRequest) {
        return handleUrl(webViewComponent, webViewRequest.getUrl().toString());
    }

    /**
     * Returns true for every URL, so the web view never loads one on its own. A URL containing
     * nativeMobileCallback opens home in a cleared task and finishes this screen; any other URL is
     * loaded with session parameters when it is on the security host.
     */
    private boolean handleUrl(WebViewComponent webViewComponent, String url) {
        if (url.contains("nativeMobileCallback")) {
            final Intent intent = IntentUtils.createIntent(this, Uri.parse("mercadopago://home?from=app_mp"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        } else {
            webViewComponent.loadUrl(getAccessTokenFor(url));
            return true;
        }
    }

    private WebViewState getState() {
        // A null state falls back to closing the screen.
        return state != null ? state : new WebViewState("close_web_view");
    }

    @Override
    public void onBackPressed() {
        // A state name matching no case does nothing, so the back press is consumed without
        // effect.
        switch (getState().getName()) {
            case "default":
                if (getWebView().canGoBack()) {
                    getWebView().goBack();
                } else {
                    super.onBackPressed();
                }
                break;
            case "close_web_view":
                closeActivity();
                break;
            case "redirect":
                // Reloads the redirect state's URL, adding session parameters when it targets the
                // security host.
                getWebView().loadUrl(getAccessTokenFor(state.getUrl()));
                break;
        }
    }
}
