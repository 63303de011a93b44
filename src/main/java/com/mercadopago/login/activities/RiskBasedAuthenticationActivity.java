/*
 * Shows a risk-check web page in a WebView built in code and reports the outcome to the caller.
 * The launching intent must carry both "URL" and "transactionId"; if either is missing, or if a
 * page fails to load, the activity finishes with RESULT_FIRST_USER. Every navigation passes
 * through RbaWebViewClient: a URL containing "RBAMobileSuccess" finishes with RESULT_OK and the
 * transaction id, and any other URL loads in the same view. The client and RbaWebView share
 * pageLoaded so that a centered spinner is swapped for the page once the started URL has finished
 * loading.
 */
package com.mercadopago.login.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.quanerex.android.ui.widgets.MeliSpinner;
import com.mercadopago.commons.utils.ContextUtils;
import com.mercadopago.login.R;
import com.mercadopago.sdk.tracking.Tracker;
import com.mercadopago.sdk.tracking.Tracking;

public class RiskBasedAuthenticationActivity extends AppCompatActivity {

    private String url;
    String transactionId;
    RbaWebView webView;
    private FrameLayout container;
    MeliSpinner spinner;
    /**
     * Set by onPageFinished and consumed by RbaWebView.invalidate, which reveals the page and
     * clears the flag again.
     */
    boolean pageLoaded = false;

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker.setCurrentPackage(getClass().getPackage().getName());

        Bundle extras = getIntent().getExtras();
        if (extras != null
            && extras.containsKey("URL")
            && extras.containsKey("transactionId")) {

            // Configuration orientation 1 is portrait. The activity locks to whatever orientation
            // it started in, so rotating the device does not change it.
            if (getResources().getConfiguration().orientation == 1){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            url = extras.getString("URL");
            transactionId = extras.getString("transactionId");

            container = new FrameLayout(this);
            spinner = new MeliSpinner(new ContextThemeWrapper
                (this, R.style.ui_meli_spinner));
            final FrameLayout.LayoutParams spinnerLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            spinner.setLayoutParams(spinnerLayoutParams);
            webView = new RbaWebView(this);
            webView.setWebViewClient(new RbaWebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            webView.setWebChromeClient(new WebChromeClient());
            final FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // The spinner is added after the web view, so the FrameLayout draws it on top.
            container.addView(webView);
            container.addView(spinner);
            container.setLayoutParams(containerLayoutParams);
            setContentView(container);
            webView.loadUrl(url);

        } else {
            // Missing extras are reported with the same RESULT_FIRST_USER code as a load error.
            setResult(RESULT_FIRST_USER);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is tracked on every resume, not only on creation.
        Tracker.trackScreen("RBA", buildTracking());
        Tracker.setCurrentPackage(getClass().getPackage().getName());
    }

    public Tracking buildTracking() {
        final Tracking tracking = new Tracking();
        tracking.setFlow("LOGIN");
        tracking.setFrom(ContextUtils.getOrigin(this));
        return tracking;
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_CANCELED, which the caller handles differently from the error code.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // webView is null only when the extras were missing and no views were built. Exceptions
        // during teardown are swallowed so that super.onDestroy still runs.
        if (webView != null) {
            try {
                container.removeView(spinner);
                spinner = null;
                container.removeView(webView);
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            } catch (Exception ignored) {
                //ignored
            }
        }
        super.onDestroy();
    }

    private class RbaWebViewClient extends WebViewClient {

        /**
         * Records the last URL that started loading. onPageFinished compares against it to decide
         * whether the page is really shown.
         */
        private String startedUrl = null;

        public RbaWebViewClient() {
            pageLoaded = false;
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start hides the web view behind the spinner until a matching finish
            // arrives.
            spinner.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            startedUrl = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // Every navigation clears the ready flag so a stale finish cannot reveal the page.
            pageLoaded = false;
            if (url.contains("RBAMobileSuccess")) {
                Intent intent = new Intent();
                intent.putExtra("transactionId", transactionId);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                view.loadUrl(url);
            }
            // The method always returns true, so the WebView never loads on its own. Loading goes
            // only through the explicit loadUrl above, or stops on success.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The flag is set only when the finished URL equals the started one, ignoring case.
            // For example, a page started at ".../step" that finishes at ".../step" is revealed,
            // while a finish reported for a different URL leaves the spinner up.
            pageLoaded = startedUrl != null && startedUrl.equalsIgnoreCase(url);
            // invalidate is the hook that RbaWebView overrides to swap the spinner for the page.
            webView.invalidate();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any load error ends the flow with RESULT_FIRST_USER, which the sign-in screen treats
            // as a connection problem.
            setResult(RESULT_FIRST_USER);
            finish();
        }
    }

    private class RbaWebView extends WebView {

        public RbaWebView(final Context context) {
            super(context);
        }

        @Override
        public void invalidate() {
            // Once the flag is set, the spinner is swapped out and the flag is reset. Later
            // invalidations therefore do nothing until the next matching finish.
            if (pageLoaded) {
                spinner.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                pageLoaded = false;
            }
            super.invalidate();
        }
    }
}
