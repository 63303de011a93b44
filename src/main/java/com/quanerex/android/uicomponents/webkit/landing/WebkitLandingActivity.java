/*
 * Hosts a web landing page in a WebViewComponent. The url and its presentation come from query
 * parameters of the intent's data Uri, or from the saved Bundle after recreation: back style,
 * close action, title, bar color, loading mode and login needs. onCreate applies the presentation,
 * binds the views and subscribes a login listener, then either starts loading or restores web
 * state. As the web view's delegate, it routes each navigation: internal Uris become deep links or
 * browser intents, trusted urls load in place, and other urls go to custom tabs, while load
 * failures switch to the error view. Close action and back style share state, since choosing menu
 * for either one forces the other to menu.
 */
package com.quanerex.android.uicomponents.webkit.landing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.webkit.WebViewClient;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.data.dispatcher.EventDispatcher;
import com.quanerex.android.commons.navigation.NavigationBehaviour;
import com.quanerex.android.ui.widgets.ErrorView;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.uicomponents.webkit.landing.navigation.DefaultLandingNavigator;
import com.quanerex.android.uicomponents.webkit.landing.navigation.LandingNavigator;
import com.quanerex.android.uicomponents.webkit.landing.navigation.LandingView;
import com.quanerex.android.uicomponents.webkit.landing.session.LandingSessionView;
import com.quanerex.android.uicomponents.webkit.landing.helper.BackStyleMapper;
import com.quanerex.android.uicomponents.webkit.landing.helper.CustomTabsBinder;
import com.quanerex.android.uicomponents.webkit.landing.helper.CustomTabsLauncher;
import com.quanerex.android.uicomponents.webkit.landing.helper.LandingCustomTabs;
import com.quanerex.android.uicomponents.webkit.landing.helper.LandingLoginState;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewComponent;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewError;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewHttpError;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewRequest;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewStateSaver;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewUris;
import com.quanerex.android.uicomponents.webkitcomponent.parser.WebViewJsCommandParser;
import com.quanerex.android.uicomponents.webkitcomponent.delegate.WebViewCallback;
import com.quanerex.android.uicomponents.webkitcomponent.delegate.WebViewDelegate;
import com.quanerex.android.uicomponents.webkitcomponent.delegate.WebViewDelegate2;
import com.quanerex.android.uicomponents.webkitcomponent.injector.WebViewJsInjector;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Shows a web landing page inside a WebViewComponent, configured through the query parameters
 * of the intent data.
 */
public abstract class WebkitLandingActivity extends AbstractActivity implements LandingView, LandingSessionView,
        WebViewDelegate, WebViewDelegate2 {

    /**
     * Accepted close actions; setCloseAction turns any other value into BACK_ACTION.
     */
    private static final String CLOSE_ACTION = "close";
    private static final String BACK_ACTION = "back";
    /**
     * Query parameter holding the requested back style; applyBackStyle keeps only ARROW, NONE,
     * MENU and CROSS and turns anything else into ARROW.
     */
    private static final String BACK_STYLE = "back_style";
    private static final String MENU = "menu";
    private static final String ARROW = "arrow";
    private static final String NONE = "none";
    private static final String CROSS = "cross";
    /**
     * Query parameter read by isLoadingVisible; the visible mode applies when it is absent or
     * equals VISIBLE.
     */
    private static final String LOADING_MODE = "loading_mode";
    private static final String VISIBLE = "visible";

    /**
     * Sent as the "registration_uri" extra with each login deep link this activity starts.
     */
    static final Uri registrationUri = Uri.parse("meli://registration/");

    private WebViewComponent webView;

    private LandingNavigator navigation;
    private ErrorView errorView;
    private MeliSpinner spinner;
    private WebViewStateSaver webViewState;

    /**
     * Subscribed to "login_finish" in onCreate and unsubscribed in onDestroy; onUrlLoaded hands
     * its callback to it before loading.
     */
    private LoginFinishListener loginFinishListener;
    /**
     * Set from the intent on first creation and replaced by startLoading; loadPage may rewrite it
     * with an appended accessToken parameter. After recreation it is not restored and stays null
     * until startLoading runs.
     */
    private String url;
    private LandingLoginState loginState;
    /**
     * closeAction, backStyle, barColor and title are written to the Bundle in onSaveInstanceState
     * and read back by the matching restore methods.
     */
    private String closeAction;
    private String backStyle;
    private String barColor;
    private String title;
    /**
     * Set by showError; onPageLoadFinished shows the error view once and clears it, while
     * showContent reads it without clearing.
     */
    private boolean errorShown;
    /**
     * Built in onCreate when a url exists, or later in onStart; only the onCreate instance is
     * added as a lifecycle observer. shouldLoadUri uses it for external urls that are not trusted.
     */
    private LandingCustomTabs customTabs;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // restoreBackStyle runs with its onCreate flag true, so it registers action bar
        // behaviours. If inflating the layout throws AndroidRuntimeException, showErrorPage
        // replaces the screen and onCreate returns, leaving webView, navigation and the listener
        // unset.
        try {
            restoreBackStyle(savedInstanceState);
            setContentView(R.layout.ui_components_webkit_landing_activity_webkit_landing);
        } catch (AndroidRuntimeException e) {
            showErrorPage();
            return;
        }
        errorView = (ErrorView) findViewById(R.id.ui_components_webkit_landing_error_view);
        webView = (WebViewComponent) findViewById(R.id.ui_components_webkit_landing_web_view);
        spinner = (MeliSpinner) findViewById(R.id.ui_components_webkit_landing_spinner);
        // With the activity as delegate, url overrides, JS calls and load errors arrive in the
        // methods below.
        webView.setDelegate(this);
        loginFinishListener = new LoginFinishListener(this);
        EventDispatcher.subscribe("login_finish", loginFinishListener);

        // restoreCloseAction runs after the back style, so its value replaces a close action that
        // a menu back style had forced to menu.
        restoreCloseAction(savedInstanceState);
        restoreTitle(savedInstanceState);
        restoreBarColor(savedInstanceState);

        // Spinner state depends only on the loading_mode parameter, so it can be set before
        // anything loads.
        updateSpinner();
        navigation = new DefaultLandingNavigator(this);

        // The login state is built from the authentication_mode and authenticate parameters; with
        // no data Uri a default LandingLoginState is used.
        if (savedInstanceState == null) {
            loginState = getIntent().getData() == null ? new LandingLoginState() :
                    new LandingLoginState(getIntent().getData().getQueryParameter("authentication_mode"),
                            getIntent().getData().getQueryParameter("authenticate"));

            url = getUrlFromIntent();
            // An empty or absent url shows the generic error, and no custom tabs helper is
            // created.
            if (TextUtils.isEmpty(url)) {
                showError(false, url);
            } else {
                customTabs = new LandingCustomTabs(new CustomTabsLauncher(), new CustomTabsBinder(), this, url);
                getLifecycle().addObserver(customTabs);
                // startLoading records the url and either launches login or calls loadPage.
                startLoading(url);
            }
        } else {
            // After recreation nothing is reloaded: the web view and the state saver restore from
            // the Bundle, and url and loginState stay unset.
            webView.restoreWebState(savedInstanceState);
            webViewState = new WebViewStateSaver(webView);
            webViewState.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When onCreate saw a url, customTabs already exists. It is built here only when url was
        // set later, for example by onUrlLoaded, and that instance is not registered as an
        // observer.
        if (!TextUtils.isEmpty(url)) {
            if (customTabs == null) {
                customTabs = new LandingCustomTabs(new CustomTabsLauncher(), new CustomTabsBinder(), this, url);
            }
            // A custom tabs error leads to retryLoad, which switches to the generic error view.
            customTabs.setErrorListener(() -> {
                retryLoad();
            });
        }
    }

    /**
     * Shows the generic error view; no load is attempted.
     */
    private void retryLoad() {
        showError(false, null);
    }

    /**
     * Replaces the whole content view with the error layout. The ErrorView found here is a local,
     * so the errorView field stays unset.
     */
    private void showErrorPage() {
        setContentView(R.layout.ui_components_webkit_landing_activity_webkit_landing_error);

        final ErrorView errorPage = (ErrorView) findViewById(R.id.ui_components_webkit_landing_error_view);
        errorPage.setTitle(R.string.ui_components_webkit_landing_error_title);
        errorPage.setSubtitle(R.string.ui_components_webkit_landing_error_subtitle);
        errorPage.setImage(R.drawable.ui_components_webkit_landing_error_view,
                getBaseContext().getString(R.string.ui_components_webkit_landing_error_title));
    }

    /**
     * Saved state takes precedence over the intent's back_action parameter. An empty or missing
     * value becomes BACK_ACTION, and setCloseAction maps unknown values to it as well.
     */
    protected void restoreCloseAction(final Bundle savedInstanceState) {
        String action = null;
        if (savedInstanceState != null) {
            action = savedInstanceState.getString("current_close_action");
        } else if (getIntent().getData() != null) {
            action = getIntent().getData().getQueryParameter("back_action");
        }
        setCloseAction(TextUtils.isEmpty(action) ? BACK_ACTION : action);
    }

    /**
     * A missing title stays null and is passed to the action bar as is.
     */
    protected void restoreTitle(final Bundle savedInstanceState) {
        String receivedTitle = null;
        if (savedInstanceState != null) {
            receivedTitle = savedInstanceState.getString("current_title");
        } else if (getIntent().getData() != null) {
            receivedTitle = getIntent().getData().getQueryParameter("title");
        }
        setActionBarTitle(receivedTitle);
    }

    /**
     * An empty color is skipped, leaving the action bar background unchanged.
     */
    protected void restoreBarColor(final Bundle savedInstanceState) {
        String receivedColor = null;
        if (savedInstanceState != null) {
            receivedColor = savedInstanceState.getString("current_color");
        } else if (getIntent().getData() != null) {
            receivedColor = getIntent().getData().getQueryParameter("bar_color");
        }
        if (!TextUtils.isEmpty(receivedColor)) {
            setBarColor(receivedColor);
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is unsubscribed before super.onDestroy; observer removal and navigator
        // disposal run after it.
        EventDispatcher.unsubscribe("login_finish", loginFinishListener);
        loginFinishListener = null;
        super.onDestroy();
        if (customTabs != null) {
            getLifecycle().removeObserver(customTabs);
        }
        navigation.dispose();
    }

    @Override
    public void setBarColor(final String color) {
        // The color is hex digits without a hash: "FF0000" becomes "#FF0000". barColor is stored
        // before Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
        if (!TextUtils.isEmpty(color)) {
            barColor = color;
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#" + color)));
        }
    }

    /**
     * Hides the spinner and starts the deep link from getLoginUrl, which subclasses may override,
     * with the registration Uri as an extra.
     */
    private void launchLogin() {
        hideSpinner();
        final Intent intent = new DeepLinkIntent(this, Uri.parse(getLoginUrl()));
        intent.putExtra("registration_uri", registrationUri);
        startActivity(intent);
    }

    @Override
    public void setTitle(final String newTitle) {
        setActionBarTitle(newTitle);
    }

    @Override
    public void handleBackNavigation(final String delta) {
        // An empty delta acts as a single back step, closing the activity when the history has no
        // earlier entry.
        if (TextUtils.isEmpty(delta)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else {
            // Only digit strings are handled, so negative or other text does nothing. A digit
            // string too large for int makes Integer.valueOf throw NumberFormatException.
            if (TextUtils.isDigitsOnly(delta)) {
                Integer value = Integer.valueOf(delta);
                //Prevent go back more screen than existed in the view.
                if (value > webView.getNavigationHistory().size()) {
                    finish();
                }
                // Example: with 5 history entries and delta "2", result is 3. canNavigateBy(-3) is
                // checked, then navigateBy(-2) moves two entries back. When the check fails, the
                // activity finishes.
                int result = webView.getNavigationHistory().size() - value;
                if (webView.canNavigateBy(-result)) {
                    webView.navigateBy(-value);
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Hides the web view and shows the generic error texts with a login button. That button starts
     * the fixed login deep link directly, not getLoginUrl.
     */
    @Override
    public void showNetworkError() {
        webView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

        errorView.setTitle(R.string.ui_components_webkit_landing_error_title);
        errorView.setSubtitle(R.string.ui_components_webkit_landing_error_subtitle);
        errorView.setImage(R.drawable.ui_components_webkit_landing_error_view, getBaseContext()
                .getString(R.string.ui_components_webkit_landing_error_title));

        errorView.setButton(R.string.ui_components_webkit_landing_login_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new DeepLinkIntent(v.getContext(), Uri.parse("meli://login"));
                intent.putExtra("registration_uri", registrationUri);
                startActivity(intent);
            }
        });
    }

    @Override
    @SuppressLint("Range")
    public void loadPage() {
        if (url == null) {
            showError(false, null);
            return;
        }

        if (loginState.isAccessTokenRequired() && AuthSession.isLoggedIn()) {
            final Uri uri = Uri.parse(url).buildUpon()
                    .appendQueryParameter("accessToken", AuthSession.getAccessToken())
                    .build();
            try {
                // If the URL conversion throws, the failure is logged and the error view shown,
                // and the method then goes on with the url unchanged.
                url = new URL(uri.toString()).toString();
            } catch (MalformedURLException e) {
                CrashTracker.logError(
                        "landing_url", uri.getPath(),
                        new TrackableException("Web content NOT displayed to the user", e));
                showError(false, null);
            }
        }
        errorView.setVisibility(View.GONE);
        // Only trusted urls load in place, with the session token passed along. The state saver is
        // created on the first trusted load if it does not already exist.
        if (WebViewUris.isTrustedUrl(Uri.parse(url))) {
            final String accessToken = getAccessTokenFor(url);
            webView.loadUrlWithToken(url, accessToken);

            if (webViewState == null) {
                webViewState = new WebViewStateSaver(webView);
            }
        } else {
            showError(false, null);
        }
    }

    /**
     * Returns the session token only for a non-null trusted url, and null otherwise, so other
     * pages get no token.
     */
    private String getAccessTokenFor(String url) {
        String accessToken = null;
        if (url != null && WebViewUris.isTrustedUrl(Uri.parse(url))) {
            accessToken = AuthSession.getAccessToken();
        }
        return  accessToken;
    }

    /**
     * The real target sits in the url query parameter of an internal browser Uri. Only schemes
     * starting with "http", such as http and https, open in an external viewer; anything else is
     * silently ignored.
     */
    private void openBrowserUrl(Uri uri) {
        final String url = uri.getQueryParameter("url");
        if (url == null) {
            showError(false, null);
            return;
        }
        final Uri parsedUri = Uri.parse(url);
        if (parsedUri != null && parsedUri.getScheme() != null
                && parsedUri.getScheme().startsWith("http")) {
            startActivity(new Intent(Intent.ACTION_VIEW, parsedUri));
        }
    }

    /**
     * A network error with a non-empty url gets network texts and a retry button for that url.
     * Every other case gets the generic texts without setting a button. In both cases the error
     * view replaces the web view, the spinner is hidden and errorShown is set.
     */
    private void showError(final boolean networkError, final String url) {
        errorShown = true;
        if (networkError && !TextUtils.isEmpty(url)) {
            errorView.setTitle(R.string.ui_components_webkit_landing_network_title);
            errorView.setSubtitle(R.string.ui_components_webkit_landing_network_subtitle);
            errorView.setImage(R.drawable.ui_components_webkit_landing_network, getBaseContext()
                    .getString(R.string.ui_components_webkit_landing_error_title));
            errorView.setButton(getString(R.string.ui_components_webkit_landing_error_retry_action),
                    createRetryListener(url));
        } else {
            errorView.setTitle(R.string.ui_components_webkit_landing_error_title);
            errorView.setSubtitle(R.string.ui_components_webkit_landing_error_subtitle);
            errorView.setImage(R.drawable.ui_components_webkit_landing_error_view, getBaseContext()
                    .getString(R.string.ui_components_webkit_landing_error_title));
        }
        errorView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        hideSpinner();
    }

    /**
     * Each click fetches the token again for the captured url before reloading it.
     */
    private View.OnClickListener createRetryListener(final String url) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final String accessToken = getAccessTokenFor(url);
                webView.loadUrlWithToken(url, accessToken);
            }
        };
    }

    /**
     * Defaults to true when there is no data Uri or no use_web_title parameter. Otherwise only the
     * exact text "true" enables it, so "TRUE" or "1" disable it.
     */
    boolean useWebTitle() {
        if (getIntent().getData() == null
                || getIntent().getData().getQueryParameter("use_web_title") == null) {
            return true;
        }

        return getIntent().getData().getQueryParameter("use_web_title")
                .equals(Boolean.TRUE.toString());
    }

    private String getUrlFromIntent() {
        String url = null;
        if (getIntent().getData() != null) {
            url = getIntent().getData().getQueryParameter("url");
        }
        return url;
    }

    void setActionBarTitle(String actionBarTitle) {
        this.title = actionBarTitle;
        getSupportActionBar().setTitle(actionBarTitle);
    }

    /**
     * Saved state takes precedence over the back_style parameter, and an empty value becomes
     * ARROW.
     */
    @SuppressLint("CheckResult")
    private void restoreBackStyle(Bundle savedInstanceState) {
        String style = null;
        if (savedInstanceState != null) {
            style = savedInstanceState.getString("current_back_style");
        } else if (getIntent().getData() != null) {
            style = getIntent().getData().getQueryParameter(BACK_STYLE);
        }
        applyBackStyle(TextUtils.isEmpty(style) ? ARROW : style, true);
    }

    /**
     * The command name is parsed from name, and an injector for that name runs the command against
     * this activity with data and callback.
     */
    @Override
    public void onJsCall(WebViewComponent webView, String name, Object data, WebViewCallback callback) {
        final WebViewJsCommandParser parser = new WebViewJsCommandParser();
        final String commandName = parser.parse(name);
        new WebViewJsInjector(commandName).inject(this, data, callback);
    }

    @Override
    public boolean shouldOverrideRequest(WebViewComponent webView, WebViewRequest request) {
        final Uri uri = request.getUri();
        return shouldLoadUri(uri);
    }

    /**
     * Returns true when the activity handles the Uri itself, and false only for a trusted external
     * url, which the web view then loads. Internal Uris with host "browser" open externally. Other
     * internal Uris start a deep link if some activity resolves it, and show the error view
     * otherwise.
     */
    private boolean shouldLoadUri(Uri uri) {
        if (WebViewUris.isInternalUrl(uri, this)) {
            if ("browser".equals(uri.getHost())) {
                openBrowserUrl(uri);
            } else {
                final DeepLinkIntent intent = new DeepLinkIntent(this, uri);
                if (intent.resolveActivity(getPackageManager()) == null) {
                    showError(false, null);
                } else {
                    startActivity(intent);
                }
            }
        } else {
            if (WebViewUris.isTrustedUrl(uri)) {
                return false;
            }
            // External urls that are not trusted are handed to custom tabs and kept out of the web
            // view.
            customTabs.openUrl(uri);
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrl(final WebViewComponent webView, final String urlString) {
        final Uri uri = Uri.parse(urlString);
        return shouldLoadUri(uri);
    }

    @Override
    public void onReceivedWebError(WebViewComponent webView, WebViewRequest request, WebViewError error) {
        // Only main-frame failures change the screen; a host lookup failure counts as a network
        // error, which offers a retry button.
        if (request.isMainFrame()) {
            final String requestUrl = String.valueOf(request.getUri());
            showError(error.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP, requestUrl);
        }
    }

    /**
     * A 401 on the main frame launches native login when the intent has a native_login parameter
     * with any value, even an empty one. The caller then skips the error view.
     */
    private boolean handleNativeLogin(WebViewRequest request, int statusCode) {
        if (getIntent() != null && getIntent().getData() != null) {
            final String nativeLogin = getIntent().getData().getQueryParameter("native_login");
            if (request.isMainFrame() && statusCode == 401 && nativeLogin != null) {
                launchLogin();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onReceivedError(WebViewComponent webView, int errorCode, String description, String mainFrameUrl) {
        showError(errorCode == WebViewClient.ERROR_HOST_LOOKUP, mainFrameUrl);
    }

    @Override
    public void onReceivedHttpError(WebViewComponent webView, WebViewRequest request, WebViewHttpError webViewHttpError) {
        if (handleNativeLogin(request, webViewHttpError.getStatusCode()))
            return;
        if (request.isMainFrame()) {
            final String requestUrl = String.valueOf(request.getUri());
            showError(webViewHttpError.getStatusCode() == WebViewClient.ERROR_HOST_LOOKUP, requestUrl);
        }
    }

    @Override
    public void onPageLoadFinished() {
        // With no error and a loading_mode other than visible, the navigator refreshes. Otherwise
        // the web view stays hidden here, and in visible mode showContent reveals it later.
        if (!errorShown && !isLoadingVisible()) {
            navigation.refresh();
        } else {
            webView.setVisibility(View.GONE);
        }

        // The error flag is used once here and then cleared for the next load.
        if (errorShown) {
            errorView.setVisibility(View.VISIBLE);
            errorShown = false;
        } else {
            errorView.setVisibility(View.GONE);
        }

        updateSpinner();
    }

    @Override
    public void onBackPressed() {
        // "close" closes at once, and "back" steps through web history before closing. "menu", the
        // remaining accepted value, gets the default back handling.
        if (CLOSE_ACTION.equals(closeAction)) {
            closeActivity();
        } else if (BACK_ACTION.equals(closeAction)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                closeActivity();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * True with no data Uri, no loading_mode, or loading_mode equal to "visible"; any other value,
     * such as "hidden", gives false.
     */
    private boolean isLoadingVisible() {
        return getIntent().getData() == null
                || getIntent().getData().getQueryParameter(LOADING_MODE) == null
                || VISIBLE.equals(getIntent().getData().getQueryParameter(LOADING_MODE));
    }

    private void updateSpinner() {
        if (isLoadingVisible()) {
            showSpinner();
        } else {
            hideSpinner();
        }
    }

    private void showSpinner() {
        spinner.setVisibility(View.VISIBLE);
    }

    private void hideSpinner() {
        spinner.setVisibility(View.GONE);
    }

    /**
     * Refreshes only in visible mode, the opposite of the refresh in onPageLoadFinished.
     */
    @Override
    public void refreshNavigation() {
        if (isLoadingVisible()) {
            navigation.refresh();
        }
    }

    @Override
    public WebViewComponent getWebView() {
        return webView;
    }

    @Override
    public WebViewStateSaver getWebViewState() {
        return webViewState;
    }

    @Override
    public void setAuthenticationMode(final String authenticationMode) {
        loginState.setAuthenticationMode(authenticationMode);
    }

    /**
     * The callback goes to the login finish listener, then the new url goes through startLoading
     * like the first one.
     */
    @Override
    public void onUrlLoaded(final String url, final WebViewCallback callback) {
        loginFinishListener.onLoginFinished(callback);
        startLoading(url);
    }

    /**
     * Login comes first when authentication is requested and no session exists; otherwise the page
     * loads right away.
     */
    private void startLoading(final String url) {
        this.url = url;
        if (!AuthSession.isLoggedIn() && loginState.isAuthenticateRequested()) {
            launchLogin();
        } else {
            loadPage();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Keys match those read by the restore methods. The state saver is saved only once it
        // exists, either after a trusted load or after a restore.
        super.onSaveInstanceState(outState);
        outState.putString("current_close_action", closeAction);
        outState.putString("current_back_style", backStyle);
        outState.putString("current_color", barColor);
        outState.putString("current_title", title);
        webView.saveWebState(outState);
        if (webViewState != null) {
            webViewState.saveState(outState);
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void finishWithResult(final int resultCode, final Intent resultData) {
        setResult(resultCode, resultData);
        finish();
    }

    @Override
    public Context getHostContext() {
        return this;
    }

    protected String getLoginUrl() {
        return "meli://login";
    }

    @Override
    public ActionBarComponent getActionBarComponent() {
        // getHostContext returns this activity, so the cast holds.
        AbstractActivity activity = (AbstractActivity) getHostContext();
        return activity.getComponent(ActionBarComponent.class);
    }

    @Override
    public void setMenuBackStyle(final String backStyle) {
        applyBackStyle(backStyle, false);
    }

    /**
     * Unknown styles become ARROW. BackStyleMapper gives the name of an ActionBarComponent.Action
     * constant, and valueOf throws IllegalArgumentException if no constant has that name. During
     * onCreate, behaviours are added, plus a navigation behaviour for menu; later calls update the
     * action bar component directly.
     */
    private void applyBackStyle(final String backStyle, boolean onCreate) {
        final List<String> backStyles = Arrays.asList(ARROW, NONE, MENU, CROSS);
        this.backStyle = backStyles.contains(backStyle) ? backStyle : ARROW;
        boolean isMenu = MENU.equals(this.backStyle);
        String action = new BackStyleMapper(this.backStyle).map();
        ActionBarComponent.Action component = ActionBarComponent.Action.valueOf(action);

        if (onCreate) {
            BehaviourCollection behaviours = getBehaviourCollection();
            if (behaviours != null) {
                behaviours.add(new ActionBarBehaviour.Builder().withAction(component).build());
                if (isMenu) {
                    behaviours.add(NavigationBehaviour.create());
                }
            }
        } else {
            getActionBarComponent().setAction(component);
        }
        if (isMenu) {
            updateMenuState();
        }
    }

    /**
     * Only close, back and menu are kept. Menu also forces the back style to menu through
     * updateMenuState.
     */
    @Override
    public void setCloseAction(final String closeAction) {
        final List<String> actions = Arrays.asList(CLOSE_ACTION, BACK_ACTION, MENU);
        this.closeAction = actions.contains(closeAction) ? closeAction : BACK_ACTION;
        if (MENU.equals(this.closeAction)) {
            updateMenuState();
        }
    }

    /**
     * The recursion stops once both values are menu. Example: applyBackStyle("menu") sets
     * backStyle and calls this method, which calls setCloseAction(MENU). That call sets
     * closeAction and calls this method again, which finds both values are menu and returns.
     */
    private void updateMenuState() {
        if (!MENU.equals(closeAction)) {
            setCloseAction(MENU);
        }
        if (!MENU.equals(backStyle)) {
            setMenuBackStyle(MENU);
        }
    }

    @Override
    public View getContentView() {
        return getWebView();
    }

    @Override
    public void showContent() {
        // In visible mode, the spinner gives way to the web view; the error state and title are
        // then applied in either mode.
        if (isLoadingVisible()) {
            hideSpinner();
            webView.setVisibility(View.VISIBLE);
        }
        updateErrorVisibility();
        updateTitle();
    }

    private void updateErrorVisibility() {
        // Unlike onPageLoadFinished, this leaves errorShown set.
        if (errorShown) {
            errorView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    private void updateTitle() {
        // The page's own title replaces the title from the query unless use_web_title is set to
        // something other than "true".
        if (useWebTitle()) {
            setActionBarTitle(webView.getTitle());
        }
    }
}
