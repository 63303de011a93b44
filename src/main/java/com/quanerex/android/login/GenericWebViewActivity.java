/*
 * Hosts a web-based login challenge in the inherited WebView. It picks the challenge matching
 * challengeCode or "recaptcha" and loads its URL with a redirect_url query parameter appended.
 * When the base class reports a redirect, it submits the redirected URL as credential input
 * through WebViewChallengeHandler. Request and challenge errors both end on the generic server
 * error screen. resolveRedirectUrl has to run before loadChallengeUrl because the built URL embeds
 * the redirectUrl field.
 */
package com.quanerex.android.login;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.quanerex.android.login.activities.ChallengeErrorListener;
import com.quanerex.android.login.api.LoginRequestException;
import com.quanerex.android.login.api.data.ChallengeResponseResource;

import java.util.Map;
import java.util.Set;

public class GenericWebViewActivity extends BaseWebViewActivity implements ChallengeErrorListener {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a challenge response nothing is loaded and only the action bar is set up.
        if (challengeResponse != null) {
            resolveRedirectUrl();
            loadChallengeUrl();
        }

        initActionBar();
    }

    private void resolveRedirectUrl() {
        String redirectUrl = getCallbackUrl();
        // Falls back to the fixed callback both when no challenge matches and when its callbackUrl
        // is null or empty.
        if (TextUtils.isEmpty(redirectUrl)) {
            redirectUrl = "https://www.shop.example/mobileCallback";
        }
        this.redirectUrl = redirectUrl;
    }

    @Override
    protected void configureActionBar(final ActionBar actionBar) {
        super.configureActionBar(actionBar);
        actionBar.setTitle(LoginResourceIds.string.login_generic_web_view_header_title);
    }

    private void loadChallengeUrl() {
        final String url = buildChallengeUrl();
        // An empty string from buildChallengeUrl means no matching challenge or a challenge
        // without a URL.
        if (TextUtils.isEmpty(url)) {
            showErrorScreen(new LoginRequestException("server"));
        } else {
            webView.loadUrl(url);
        }
    }

    private String buildChallengeUrl() {
        final ChallengeResponseResource.Challenge genericChallenge = findWebChallenge();
        if (genericChallenge != null && !TextUtils.isEmpty(genericChallenge.url)) {
            return appendRedirectParam(genericChallenge.url);
        }
        return "";
    }

    private String appendRedirectParam(final String url) {
        return appendQuerySeparator(url) + "redirect_url=" + redirectUrl;
    }

    private String appendQuerySeparator(final String url) {
        if (url.contains("?")) {
            return url + "&";
        } else {
            return url + "?";
        }
    }

    private String getCallbackUrl() {
        final ChallengeResponseResource.Challenge genericChallenge = findWebChallenge();
        if (genericChallenge != null) {
            return genericChallenge.callbackUrl;
        }
        return "";
    }

    private ChallengeResponseResource.Challenge findWebChallenge() {
        final Set<ChallengeResponseResource.Challenge> challenges = challengeResponse.challenges;
        if (challenges != null && !challenges.isEmpty()) {
            for (ChallengeResponseResource.Challenge challenge : challenges) {
                // Returns the first match in the set's iteration order. A "recaptcha" challenge
                // matches whatever challengeCode is, so when several match, which one is used
                // depends on that order.
                if (challenge.code.equals(challengeCode) ||
                    challenge.code.equals("recaptcha")) {
                    return challenge;
                }
            }
        }
        return null;
    }

    @Override
    public void onLoginRequestError(final LoginRequestException e) {
        showErrorScreen(e);
    }

    @Override
    public void onChallengeError(final ChallengeResponseResource.Error error) {
        showErrorScreen(new LoginRequestException("server"));
    }

    @Override
    protected void onRedirect(final String redirectedUrl) {
        if (TextUtils.isEmpty(redirectedUrl)) {
            showErrorScreen(new LoginRequestException("server"));
        } else {
            // The whole redirected URL becomes the credential value sent to the handler.
            submitInput(new CredentialInput(redirectedUrl));
        }
    }

    @Override
    protected void submitInput(final CredentialInput input) {
        showProgress();
        WebViewChallengeHandler.submit(challengeResponse, input);

        // For a recaptcha challenge the screen closes right after submitting instead of staying on
        // its progress state.
        if (challengeResponse.hasChallengeFor("recaptcha")) {
            finish();
        }
    }

    @Override
    protected String getHeaderTitle() {
        return getString(LoginResourceIds.string.login_generic_web_view_header_title);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called only for configuration changes the activity handles itself; after each one the
        // soft keyboard is dismissed.
        hideKeyboard();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the keyboard is left as is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        }
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

}
