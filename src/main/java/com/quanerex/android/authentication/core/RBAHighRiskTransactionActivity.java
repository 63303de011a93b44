/*
 * Shows a web page for a high-risk transaction check and reports its outcome to
 * AuthenticationManager. onCreate reads the URL and transactionId extras, builds a FrameLayout
 * holding a WebView and a centred spinner, and loads the page; without both extras it reports an
 * error and finishes. The inner client hides the page and shows the spinner when a load starts,
 * closes the transaction when a link contains RBAMobileSuccess, and reports an error when a load
 * fails. Hiding the spinner is deferred through the shared shouldHideProgressBar flag, which the
 * WebView subclass applies on invalidate.
 */
package com.quanerex.android.authentication.core;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class RBAHighRiskTransactionActivity extends android.support.v7.a.b_2 {

    private RBAWebView webView;
    private FrameLayout frameLayout;
    private ProgressBar progressBar;
    private String URL;
    private String transactionId;
    private boolean shouldHideProgressBar = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("URL") &&
                extras.containsKey("transactionId")) {

            // Pins the orientation the activity started in, portrait or else landscape, so the
            // screen stops rotating while the check runs.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            URL = extras.getString("URL");
            transactionId = extras.getString("transactionId");

            frameLayout = new FrameLayout(this);
            progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
            FrameLayout.LayoutParams progressLp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            progressBar.setLayoutParams(progressLp);

            webView = new RBAWebView(this);
            webView.setWebViewClient(new RBAWebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.setLayoutParams(new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            webView.setWebChromeClient(new WebChromeClient());
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            frameLayout.addView(webView);
            // Added after the WebView, so the spinner is drawn above it in the FrameLayout.
            frameLayout.addView(progressBar);
            frameLayout.setLayoutParams(frameLayoutParams);
            setContentView(frameLayout);

            // Starting the load fires onPageStarted, which hides the page behind the spinner until
            // loading finishes.
            webView.loadUrl(URL);
        } else {
            // Missing either extra is reported as an error, not as a user close.
            AuthenticationManager.getInstance().onRBAActivityClosed(Enums.FailureCause.RBA_HIGH_RISK_ERROR);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A back press reports RBA_HIGH_RISK_CLOSED, which keeps a user exit apart from the error
        // cause.
        AuthenticationManager.getInstance().onRBAActivityClosed(Enums.FailureCause.RBA_HIGH_RISK_CLOSED);
    }

    @Override
    public void onDestroy() {
        // webView is only set when onCreate had both extras, so the early-finish path skips
        // teardown; exceptions here are swallowed so super.onDestroy still runs.
        if (webView != null) {
            try {
                frameLayout.removeView(progressBar);
                progressBar = null;
                frameLayout.removeView(webView);
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    private class RBAWebViewClient extends WebViewClient {

        private String originalURL;

        RBAWebViewClient() {
            // Resets the flag shared with RBAWebView so that no earlier state hides the spinner.
            shouldHideProgressBar = false;
            originalURL = null;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            // Kept so onPageFinished can tell whether the load that finished is the one that
            // started.
            originalURL = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String URL) {
            // Returning true stops the WebView's own handling: other URLs are loaded again in this
            // same view, while a success URL closes the transaction and is never loaded.
            shouldHideProgressBar = false;
            if (URL.contains("RBAMobileSuccess")) {
                AuthenticationManager.getInstance().closeTransaction(transactionId);
                finish();
            } else {
                view.loadUrl(URL);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A start and finish for the same URL set the flag to true and invalidate reveals the
            // page; a finish for another URL leaves the spinner showing.
            shouldHideProgressBar = originalURL.equals(url);
            webView.invalidate();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any load error ends the check as RBA_HIGH_RISK_ERROR.
            AuthenticationManager.getInstance().onRBAActivityClosed(Enums.FailureCause.RBA_HIGH_RISK_ERROR);
            finish();
        }
    }

    private class RBAWebView extends WebView {

        RBAWebView(Context context) {
            super(context);
        }

        @Override
        public void invalidate() {
            // The flag is cleared after the swap, so later redraws leave visibility alone.
            if (shouldHideProgressBar) {
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                shouldHideProgressBar = false;
            }
            super.invalidate();
        }
    }
}
