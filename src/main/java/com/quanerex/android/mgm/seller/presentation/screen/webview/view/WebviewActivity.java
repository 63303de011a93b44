/*
 * Activity that hosts the web view screen and also acts as its MVP view. onCreate reads the URL,
 * the cross flag and the screen name from the intent, builds and binds the presenter through the
 * delegate, and asks it for data. The presenter then calls show, which loads the URL with the
 * session access token and the platform appended as query parameters. Page callbacks from the web
 * view client either hide the progress overlay or show the connection-error panel. Retry buttons
 * hide both error panels and run the presenter's retry action, and the cross flag changes how back
 * navigation works.
 */
package com.quanerex.android.mgm.seller.presentation.screen.webview.view;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.mgm.seller.R;
import com.quanerex.android.mgm.seller.common.tracking.AnalyticsBehaviourConfiguration;
import com.quanerex.android.mgm.seller.common.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.mgm.seller.core.domain.service.HttpHeaderFactory;
import com.quanerex.android.mgm.seller.presentation.common.BaseActivity;
import com.quanerex.android.mgm.seller.presentation.common.MgmSellerWebViewClient;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpDelegate;
import com.quanerex.android.mgm.seller.presentation.screen.webview.instance.WebviewInstance;
import com.quanerex.android.mgm.seller.presentation.screen.webview.presenter.WebviewMvpPresenter;
import com.quanerex.android.mgm.seller.presentation.screen.webview.presenter.WebviewMvpPresenterImpl;
import com.quanerex.android.ui.legacy.widgets.ProgressOverlay;

import javax.annotation.Nonnull;

public class WebviewActivity extends BaseActivity<WebviewMvpView, WebviewMvpPresenterImpl> implements
    MgmSellerWebViewClient.Callback, WebviewMvpView {

    /**
     * Intent extra keys, read once in onCreate.
     */
    public static final String ARG_URL = "url";
    public static final String ARG_CROSS = "cross";
    public static final String ARG_SCREEN_NAME = "screen_name";

    /**
     * Used as a query parameter name and value in configureWebView, not as an HTTP header.
     */
    private static final String PLATFORM = "android";
    private static final String X_PLATFORM = "X-Platform";
    /**
     * Query parameter name under which the session access token is appended to the loaded URL.
     */
    protected static final String ACCESS_TOKEN = "accessToken";
    /**
     * Set through setPresenter, which the presenter calls from onBind. onCreate uses it right
     * after initDelegate.
     */
    private WebviewMvpPresenter presenter;
    private ProgressBar progressBar;
    private ConstraintLayout unknownError;
    private ConstraintLayout connectionError;
    private WebView webView;
    private boolean showCross;
    private String screenName;
    /**
     * Supplied by the presenter on bind and cleared on unbind. While it is null, retry clicks do
     * nothing.
     */
    private Runnable retryCallback;
    /**
     * createMvpDelegate passes this value to the presenter, so onCreate reads it from the intent
     * before initDelegate runs.
     */
    private String url;

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(@Nonnull BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        final MelidataBehaviour melidata = behaviours.get(MelidataBehaviour.class);
        if (melidata != null) {
            melidata.configure(new MelidataBehaviourConfiguration("/mgm_seller/dashboard"));
        }
        final AnalyticsBehaviour analytics = behaviours.get(AnalyticsBehaviour.class);
        if (analytics != null) {
            analytics.configure(new AnalyticsBehaviourConfiguration("/mgm_seller/dashboard"));
        }
        behaviours.add(new ActionBarBehaviour());
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.mgmseller_activty_webview);

        // Without an intent, url stays null (the presenter turns that into the unknown error),
        // showCross stays false, and the title falls back below.
        if (getIntent() != null) {
            url = getIntent().getStringExtra(ARG_URL);
            showCross = getIntent().getBooleanExtra(ARG_CROSS, false);
            screenName = getIntent().getStringExtra(ARG_SCREEN_NAME);
        }

        // Falls back to the string resource title when the extra is missing or empty.
        // getScreenName returns whichever value ends up here.
        if (screenName == null || screenName.isEmpty()) {
            screenName = getString(R.string.mgmseller_activity_title);
        }

        progressBar = (ProgressBar) findViewById(R.id.mgmseller_progress_bar);
        unknownError = (ConstraintLayout) findViewById(R.id.mgmseller_unknown_error);
        webView = (WebView) findViewById(R.id.mgmseller_web_view);
        // The retry buttons in both error panels route to onRetryClick.
        connectionError = (ConstraintLayout) findViewById(R.id.mgmseller_connection_error);
        ((Button) connectionError.findViewById(R.id.mgmseller_connection_retry_button))
            .setOnClickListener((View view) -> onRetryClick(view));
        ((Button) unknownError.findViewById(R.id.mgmseller_unknown_retry_button))
            .setOnClickListener((View view) -> onRetryClick(view));
        if (showCross) {
            //noinspection ConstantConditions
            getSupportActionBar().b(R.drawable.ic_close);
        }
        // The presenter field should be set by this point, through setPresenter from the
        // presenter's onBind, because the data request on the next line uses it.
        initDelegate();
        presenter.requestWebviewData();
    }

    /**
     * Ignored until the presenter has installed its retry callback. Otherwise it hides both error
     * panels before retrying, and requestWebviewData then shows the progress bar again.
     */
    private void onRetryClick(View view) {
        if (retryCallback != null) {
            connectionError.setVisibility(View.GONE);
            unknownError.setVisibility(View.GONE);
            retryCallback.run();
        }
    }

    @Override
    public void setPresenter(WebviewMvpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    protected WebviewMvpView getMvpView() {
        return this;
    }

    @Override
    protected MvpDelegate createMvpDelegate() {
        // Reads the url field, so it depends on onCreate having already read the intent.
        return WebviewInstance.buildMvpDelegate(url);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void showProgressBar() {
        connectionError.setVisibility(View.GONE);
        unknownError.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        View v = findViewById(android.R.id.content).getRootView();
        if (v != null) {
            ProgressOverlay.show(v);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        View v = findViewById(android.R.id.content).getRootView();
        if (v != null) {
            ProgressOverlay.hide(v);
        }
    }

    @Override
    public void show(String url) {
        configureWebView(url);
    }

    /**
     * Enables JavaScript, routes page callbacks to this activity through MgmSellerWebViewClient,
     * and loads the URL with two query parameters added to any it already has. For example, a URL
     * whose query is a=1 is loaded with a=1, then accessToken set to the current session token,
     * then X-Platform=android.
     */
    private void configureWebView(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MgmSellerWebViewClient(this));
        final Uri uri = Uri.parse(url)
            .buildUpon()
            .appendQueryParameter(ACCESS_TOKEN, AuthSession.getAccessToken())
            .appendQueryParameter(X_PLATFORM, PLATFORM)
            .build();

        // The user agent is set before loadUrl so that the first request already carries it.
        final HttpHeaderFactory httpHeaderFactory = new HttpHeaderFactory();
        webView.getSettings().setUserAgentString(httpHeaderFactory.getUserAgentHeader(this));
        webView.loadUrl(uri.toString());

    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBackPressed() {
        // With the cross shown, back always leaves the activity. Without it, back first steps back
        // through the web view's history and only leaves the activity when there is no history
        // left.
        if (!showCross && this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showConnectionError() {
        // The null check means a call that arrives before onCreate has found the panel is ignored.
        if (connectionError != null) {
            connectionError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUnknownError() {
        if (unknownError != null) {
            unknownError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRetryListener(Runnable retry) {
        retryCallback = retry;
    }

    @Override
    public void onPageError() {
        if (connectionError != null) {
            connectionError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished() {
        hideProgressBar();
    }
}
