/*
 * Hosts a web mini app inside a WebView for a logged-in user, using the app's entry from a stored
 * JSON list (identifier, host whitelist, proxy list, title key) found by appId. onCreate binds the
 * toolbars, configures the WebView and loads the start page, either from the app's own host or
 * from an external URL in the intent data. Page scripts call native code through JsInterface,
 * which records a Callback and then opens native screens, starts checkout or asks the presenter
 * for data. Results come back through onActivityResult or the MiniAppsView methods into
 * sendResponse, which calls a page function or reloads a callback URL. Responses that arrive
 * before onPageFinished sets pageLoaded are held in pendingResponse and sent once the page
 * finishes loading.
 */
package com.mercadopago.instore.miniapps.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.functions.Predicate;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.errorhandler.DialogUtils;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.networking.ErrorUtils;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;
import com.quanerex.android.uicomponents.mvp.AbstractMvpActivity;
import com.quanerex.android.uicomponents.mvp.ActivityPresenterBase;
import com.quanerex.android.uicomponents.mvp.ActivityViewDelegate;
import com.mercadopago.instore.miniapps.R;
import com.mercadopago.instore.miniapps.behaviours.PXBehaviour;
import com.mercadopago.instore.miniapps.behaviours.PXComponent;
import com.mercadopago.instore.miniapps.dto.Callback;
import com.mercadopago.instore.miniapps.dto.CheckoutData;
import com.mercadopago.instore.miniapps.dto.CheckoutPrice;
import com.mercadopago.instore.miniapps.dto.CommandCheckout;
import com.mercadopago.instore.miniapps.dto.CommandManualPrice;
import com.mercadopago.instore.miniapps.dto.DeviceInfo;
import com.mercadopago.instore.miniapps.dto.InstoreAdditionalInfo;
import com.mercadopago.instore.miniapps.dto.MiniAppsInfo;
import com.mercadopago.instore.miniapps.dto.PermissionParams;
import com.mercadopago.instore.miniapps.dto.Preference;
import com.mercadopago.instore.miniapps.dto.ScreenRequest;
import com.mercadopago.instore.miniapps.dto.UserInfo;
import com.mercadopago.instore.miniapps.dto.UserInfoResponse;
import com.mercadopago.instore.miniapps.presenters.MiniAppsPresenter;
import com.mercadopago.instore.miniapps.utils.IntentFactory;
import com.mercadopago.instore.miniapps.utils.JsonMapper;
import com.mercadopago.instore.miniapps.utils.ListUtils;
import com.mercadopago.instore.miniapps.utils.NetworkUtils;
import com.mercadopago.instore.miniapps.utils.StringUtils;
import com.mercadopago.instore.miniapps.utils.UrlUtils;
import com.mercadopago.instore.miniapps.views.MiniAppChromeClient;
import com.mercadopago.instore.miniapps.views.MiniAppsView;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import rx.functions.Action1;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as its own MVP view: getUiView and getMiniAppsView both return this activity, so the
 * presenter reports back through the MiniAppsView methods below.
 */
public class WebViewActivity extends AbstractMvpActivity
    implements DialogUtils.ErrorRetryListener, MiniAppsView {

    /**
     * Endpoint that proxyUrl wraps allowed URLs in, adding the original URL and the session access
     * token as query parameters.
     */
    private static final Uri PROXY_URI = Uri.parse("https://www.mercadopago.com/instore/miniapp/proxy");
    /**
     * Host, with an optional ":port", that isFromAppHost compares against. It is the app
     * identifier in proxy mode, otherwise the host of the external start URL.
     */
    String allowedHost;
    /**
     * Toolbar titles, most recent on top. loadStartPage and goForward push onto it,
     * didStartBackTransition pops it, replaceNavigationStack overwrites it, and the error screens
     * read its top as their origin.
     */
    final Stack<String> navigationStack = new Stack<>();
    /**
     * Read from the launch intent's data, then replaced by the matched entry's name at the end of
     * loadStartPage. findCurrentAppInfo, asset paths and event names all depend on it.
     */
    String appId;
    /**
     * When true, shouldInterceptRequest serves requests to the app host from bundled assets under
     * miniapps/.
     */
    boolean useProxy;
    /**
     * Response parked by sendResponse while the page is still loading, and delivered by
     * onPageFinished.
     */
    Object pendingResponse;
    private WebView webView;
    private Uri baseUri;
    private final JsInterface jsInterface = new JsInterface(this);
    /**
     * Where the next sendResponse goes, as either a page function or a URL. Each JS command that
     * carries a callback overwrites it, and onSaveInstanceState keeps it so a recreated activity
     * can resume the same page.
     */
    private Callback callback;
    private Toolbar secondaryToolbar;
    private ViewSwitcher contentSwitcher;
    /**
     * Set when the page was opened from an external link or a new intent, so that backHistory
     * returns to the home screen instead of only closing.
     */
    boolean externalLaunch = false;
    /**
     * Set just before onResume when a manual price result arrives, so that resume leaves the
     * loading view showing while the response is sent.
     */
    private boolean skipResumeReload = false;
    /**
     * True while the network error dialog from showNoConnectionScreen is up, so that a back
     * transition switches to the web view first.
     */
    private boolean showingNoConnection = false;
    /**
     * Gate for sendResponse. It is only set to true in onPageFinished.
     */
    boolean pageLoaded = false;
    /**
     * Chrome client kept in a field and attached in configureWebView.
     */
    private final WebChromeClient chromeClient = new MiniAppChromeClient();

    @Override
    protected ActivityPresenterBase createPresenter2() {
        return createPresenter();
    }

    @Override
    public ActivityViewDelegate getUiView() {
        return getMiniAppsView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The saved callback is restored before the start page loads, so a recreated activity
        // reopens the callback URL instead of index.html.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            callback = (Callback) savedInstanceState.getSerializable("callback");
        }
        setContentView(R.layout.instore_miniapps_activity_webview);

        // Without a session nothing is bound or loaded: the user is sent to login and this
        // activity finishes.
        if (AuthSession.isLoggedIn()) {
            bindViews();
            configureWebView();
            loadStartPage(callback);
        } else {
            goToLogin();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Callback must be Serializable for this. A null callback is stored too and reads back as
        // null.
        outState.putSerializable("callback", callback);
    }

    private void bindViews() {
        secondaryToolbar = findViewById(R.id.secondaryToolbar);
        contentSwitcher = findViewById(R.id.content_switcher);

        Toolbar toolbar = findViewById(R.id.primaryToolbar);
        // The primary toolbar becomes the support action bar, so later action bar calls act on it,
        // while the secondary toolbar stays a plain view used only in title animations.
        setSupportActionBar(toolbar);

        applyToolbarFonts(secondaryToolbar);
        applyToolbarFonts(toolbar);
    }

    private void applyToolbarFonts(final Toolbar toolbar) {
        // A blank title makes the toolbar create its title TextView, so the loop below finds a
        // child to apply the font to.
        if (toolbar.getTitle() == null) {
            toolbar.setTitle(" ");
        }
        // Only direct TextView children get the regular font; nested views are left alone.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View view = toolbar.getChildAt(i);
            if (view instanceof TextView) {
                final TextView textView = (TextView) view;
                FontHelper.applyFont(textView, Font.REGULAR);
            }
        }
    }

    public Toolbar getPrimaryToolbar() {
        return (Toolbar) findViewById(R.id.primaryToolbar);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one, because loadStartPage reads its data through
        // getIntent().
        setIntent(intent);
        if (webView != null && intent != null) {
            // A new intent while the page exists counts as an external launch and restarts from
            // the start page with no callback.
            externalLaunch = true;
            loadStartPage(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The switch back to the web view is posted so that it runs after any pending view work.
        // skipResumeReload is cleared each time, so it affects only the one resume that follows a
        // manual price result.
        if (!skipResumeReload) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    showWebView();
                }
            });
        }
        skipResumeReload = false;
    }

    protected MiniAppsPresenter createPresenter() {
        return new MiniAppsPresenter();
    }

    public void showWebView() {
        // Child 0 of the switcher is the web view and child 1 the loading view. Either switch also
        // clears the no-connection flag.
        contentSwitcher.setDisplayedChild(0);
        showingNoConnection = false;
    }

    public void showLoadingView() {
        contentSwitcher.setDisplayedChild(1);
        showingNoConnection = false;
    }

    private void loadStartPage(Callback callback) {
        String initUrl = null;
        // Both the app id and an optional external start URL come from the query of the launch
        // URI. An intent without data leaves appId unchanged and takes the index.html path.
        if (getIntent().getData() != null) {
            appId = getIntent().getData().getQueryParameter("");
            initUrl = getIntent().getData().getQueryParameter("url");
        }

        final MiniAppsInfo appInfo = findCurrentAppInfo();
        // An unknown app logs the error and opens the error screen, whose result (request code
        // 2000) either retries or finishes.
        if (appInfo == null) {
            showAppNotFound(appId);
            return;
        }

        final String initialTitleKey = appInfo.initialTitleKey;
        // The title key names a string resource, which is looked up by name at runtime. That title
        // becomes the bottom entry of navigationStack.
        String actionTitle = getString(getResources().getIdentifier(initialTitleKey, "string", getPackageName()));
        if (StringUtils.isNotEmpty(actionTitle)) {
            navigationStack.push(actionTitle);
            getSupportActionBar().a(actionTitle);
        }

        if (StringUtils.isEmpty(initUrl)) {
            allowedHost = appInfo.identifier;
            if (StringUtils.isEmpty(appId)) {
                finish();
            } else {
                useProxy = true;
                setBaseUri(appInfo);
                String path = (callback != null && !StringUtils.isEmpty(callback.getUrl()))
                    ? callback.getUrl()
                    : "index.html";
                String uriString = baseUri.buildUpon().appendEncodedPath(path).build().toString();
                webView.loadUrl(uriString);
            }
        } else {
            Uri uri = Uri.parse(initUrl);
            // With an external URL, proxy mode is on only when the override_url parameter parses
            // as "true". Any other value, or no value, turns it off.
            useProxy = getIntent().getData() != null && Boolean.parseBoolean(
                getIntent().getData().getQueryParameter("override_url"));
            allowedHost = uri.getHost();
            externalLaunch = true;
            setBaseUri(appInfo);
            if (!useProxy && !UrlUtils.isEmptyPath(uri.getPathSegments())) {
                baseUri = baseUri.buildUpon().appendPath(uri.getPathSegments().get(0)).build();
            }

            // The external URL's host must match a host in the app's whitelist. Otherwise the URL
            // is logged and the activity closes without loading anything.
            if (appInfo == null || appInfo.whitelist == null || !isHostWhitelisted(
                appInfo.whitelist, Uri.parse(initUrl).getHost())) {
                CrashTracker.log("", initUrl, new TrackableException("Unexpected URL"));
                finish();
                return;
            }

            webView.loadUrl(initUrl);
        }
        // appInfo matched by name, so this sets appId to the entry's name as stored in the list.
        appId = (appInfo != null) ? appInfo.name : "";
    }

    private void showAppNotFound(final String appId) {
        String message = "Error in " + (StringUtils.isEmpty(appId) ? "undefine app" : appId);
        Log.e(this, message, new NullPointerException());
        CrashTracker.log(new TrackableException(message, new NullPointerException()));
        launchErrorScreen();
    }

    private void setBaseUri(final MiniAppsInfo appInfo) {
        // The identifier is used as the encoded authority, so it may carry a port. That matches
        // the "host:port" form that isFromAppHost builds.
        baseUri = new Uri.Builder().scheme("https").encodedAuthority(appInfo.identifier).build();
    }

    private void configureWebView() {
        webView = findViewById(R.id.web_view);

        webView.setWebViewClient(createWebViewClient());
        final WebSettings webSettings = webView.getSettings();

        // Scripts and DOM storage are enabled for the page. File and content URL access is turned
        // off, so the page reaches native code only through the MPMiniApp interface added below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        webView.addJavascriptInterface(jsInterface, "MPMiniApp");
        webView.setWebChromeClient(chromeClient);
        // Returning true consumes every long press, so the WebView shows no selection or context
        // menu on it.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {
                return true;
            }
        });
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView follow a link itself. Returning true cancels
                // the navigation, which happens for any host missing from the app's whitelist or
                // when no app entry is found.
                MiniAppsInfo appInfo = findCurrentAppInfo();
                if (appInfo != null && appInfo.whitelist != null &&
                    (isHostWhitelisted(appInfo.whitelist, Uri.parse(url).getHost()))) {
                    return false;
                }
                Log.w(this, "INSTORE_WEB_VIEW  blocked by whitelist URL: %s", url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                Uri uri = Uri.parse(url);

                try {
                    // Requests to the app host are served from bundled assets when present.
                    if (useProxy && isFromAppHost(uri)) {
                        String onTapSegment = "";
                        String replace = String.format(onTapSegment, "/", uri.getLastPathSegment());
                        String basePath = String.format(onTapSegment, "miniapps/", appId,
                            uri.getPath().replace(replace, ""));
                        if (Arrays
                            .asList(getAssets().list(basePath))
                            .contains(uri.getLastPathSegment())) {
                            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            InputStream open = getAssets().open(String.format(onTapSegment, basePath, replace));
                            return new WebResourceResponse(mimeType, "UTF-8", open);
                        } else {
                            PROXY_URI.buildUpon()
                                .appendQueryParameter("url", url)
                                .appendQueryParameter("access_token", AuthSession.getAccessToken())
                                .build();
                            return super.shouldInterceptRequest(view, PROXY_URI.toString());
                        }
                    }
                    MiniAppsInfo appInfo = findCurrentAppInfo();
                    // Outside the app host, a request goes through only if its host is whitelisted
                    // or the URL is a blob: or data: URL, which has no host to check.
                    if ((appInfo != null && appInfo.whitelist != null
                        && isHostWhitelisted(appInfo.whitelist, Uri.parse(url).getHost())) || isInlineUrl(url)) {

                        return super.shouldInterceptRequest(view, url);
                    }
                } catch (Exception e) {
                    // A failure while reading assets or parsing is logged and then treated like a
                    // blocked request.
                    Log.w(this, "INSTORE_WEB_VIEW error %s", e);
                }
                Log.w(this, "INSTORE_WEB_VIEW  blocked by whitelist URL: %s", url);
                // A blocked request gets an empty text/plain response instead of network content.
                return new WebResourceResponse("text/plain", "UTF-8", null);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bridge script is injected on every finished page load. Only after that is
                // pageLoaded set and any parked response delivered, so callbacks find the page
                // ready.
                injectJavascript();
                pageLoaded = true;
                if (pendingResponse != null) {
                    sendResponse(pendingResponse);
                }
                super.onPageFinished(view, url);
            }
        };
    }

    boolean isFromAppHost(final Uri uri) {
        String port = (uri.getPort() > 0) ? ":" + uri.getPort() : "";
        return allowedHost.equals(uri.getHost() + port);
    }

    @Override
    public void onRetry() {
        // A retry from the error screen answers the stored callback with an empty response and
        // shows the page again. Without a callback, nothing happens.
        if (callback != null) {
            sendEmptyResponse();
            showWebView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never closes the activity directly. The page's backHistory runs and later
        // calls the native backHistory to decide.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackInPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBackInPage() {
        webView.loadUrl("javascript:window.miniapp.backHistory()");
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Request code 2000 comes from launchErrorScreen and showErrorScreen. OK retries, and any
        // other result closes the mini app.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            onRetry();
        } else if (requestCode == 2000) {
            finish();
        } else if (requestCode == 3000) {
            if (resultCode == RESULT_OK) {
                skipResumeReload = true;
                showLoadingView();
                Bundle extras = data.getExtras();
                CheckoutPrice checkoutPrice = new CheckoutPrice((BigDecimal) extras.get("price_response"));
                sendResponse(checkoutPrice);
            }
        } else if (requestCode == 8293) {
            // For request code 8293, OK leaves for the home screen and any other result reloads
            // the start page with no callback.
            if (resultCode == RESULT_OK) {
                goToHome();
            } else {
                loadStartPage(null);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    void sendEmptyResponse() {
        sendResponse(null);
    }

    public void sendResponse(final Object response) {
        // Before the first onPageFinished the response is parked, and a later call replaces an
        // earlier parked one. So only the last response before the load completes is delivered.
        if (pageLoaded) {
            if (StringUtils.isNotEmpty(callback.getFunction())) {
                final String function = callback.getFunction();
                // Only dotted identifiers are accepted as function names, such as "onResult" or
                // "cart.done", because the name is pasted into a javascript: URL. Names such as
                // "done()" are rejected and nothing is sent.
                if (!isFunctionName(function)) {
                    Log.w(this, "INSTORE_WEB_VIEW invalid callback function: %s", function);
                } else if (response != null) {
                    // Two script loads are posted together: the first stores the JSON in a page
                    // variable resp, and the second calls window.miniapp.<function> with it as a
                    // string. Posting also moves the work off the bridge thread.
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl(
                                "javascript:var resp = " + JsonMapper.getInstance().toJson(response)
                                    + ";");
                            webView.loadUrl("javascript:window.miniapp." + function
                                + "(JSON.stringify(resp));");
                        }
                    });
                } else {
                    webView.loadUrl("javascript:window.miniapp." + function + "()");
                }
            } else {
                final Uri uri = Uri.parse(callback.getUrl());
                final Uri.Builder builder =
                    baseUri.buildUpon().appendEncodedPath(uri.getPath()).encodedQuery(uri.getEncodedQuery());

                if (response != null) {
                    try {
                        String json = JsonMapper.getInstance().toJson(response);
                        builder.appendQueryParameter("response", Base64.encodeToString(json.getBytes("UTF-8"), 2));
                    } catch (UnsupportedEncodingException e) {
                        Log.e(this, "INSTORE_WEB_VIEW error %s", e);
                    }
                }

                String url = builder.build().toString();
                webView.loadUrl(url);

                // A URL callback can also set navigation visibility and the title for the page it
                // opens.
                if (callback.getShowNavigation() != null) {
                    toggleActionBarNavigation(callback.getShowNavigation(), this);
                }
                if (StringUtils.isNotEmpty(callback.getTitle())) {
                    getSupportActionBar().a(callback.getTitle());
                }
            }
            // Clearing the parked response here stops onPageFinished from sending it a second
            // time.
            pendingResponse = null;
        } else {
            pendingResponse = response;
        }
    }

    private static boolean isFunctionName(final String name) {
        return name.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
    }

    /**
     * Shows or hides the action bar.
     *
     * @param show if should show it, hide otherwise
     */
    private void toggleActionBarNavigation(boolean show, AppCompatActivity activity) {
        // Nothing happens when the activity has no support action bar.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            if (show) {
                actionBar.c();
            } else {
                actionBar.d();
            }
        }
    }

    Animation createTitleAnimation(final String title) {
        // Slides the primary toolbar out to the right. The popped title is applied only when the
        // animation ends, and only if it is not empty.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.instore_miniapps_trans_slide_out_to_right);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (StringUtils.isNotEmpty(title)) {
                    getSupportActionBar().a(title);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    MiniAppsInfo findCurrentAppInfo() {
        // The whitelist JSON is read and parsed again on every call, including each intercepted
        // request. The first entry whose name equals appId wins, and null is returned when the
        // list can't be parsed or no entry matches.
        String str = JsonMapper.getInstance().readString(getApplicationContext(), "whitelist");
        List<MiniAppsInfo> list = JsonMapper.getInstance().fromJsonList(str, MiniAppsInfo.class);
        if (list != null) {
            for (MiniAppsInfo i : list) {
                if (i.name.equals(appId)) {
                    return i;
                }
            }
        }
        return null;
    }

    Boolean isHostWhitelisted(List<String> whitelist, final String host) {
        return ListUtils.anyMatch(whitelist, new Predicate() {
            @Override
            public boolean apply(final Object item) {
                return isHostMatch((String) item);
            }

            public boolean isHostMatch(String url) {
                return Uri.parse(url).getHost().equals(host);
            }
        });
    }

    @Override
    public void sendUserInfo(UserInfo userInfo) {
        UserInfoResponse resp = null;
        // A null userInfo sends only the session id, email and names. Otherwise the phone,
        // identifications, gender, birthdate and address are added. Either way the reply goes to
        // the callback that getUserInfo stored.
        if (userInfo == null) {
            resp = new UserInfoResponse(Integer.valueOf(AuthSession.getSessionUserId()),
                AuthSession.getUser().getEmail(),
                AuthSession.getUser().getFirstName(),
                AuthSession.getUser().getLastName());
        } else {
            resp = new UserInfoResponse(
                Integer.parseInt(AuthSession.getUser().getUserId()),
                AuthSession.getUser().getEmail(),
                AuthSession.getUser().getFirstName(),
                AuthSession.getUser().getLastName(),
                userInfo.phone,
                userInfo.identification,
                userInfo.fiscalIdentification,
                userInfo.gender,
                userInfo.birthdate,
                userInfo.address);
        }
        sendResponse(resp);
    }

    @Override
    public void onRetryRequested() {
        // Answers the stored callback with an empty response.
        sendEmptyResponse();
    }

    private void goToHome() {
        String homeUri = "mercadopago://home";
        Uri.Builder uriBuilder = Uri.parse(homeUri).buildUpon();
        Intent intent = IntentFactory.create(getApplicationContext(), uriBuilder.build());
        overridePendingTransition(R.anim.instore_miniapps_trans_slide_in_from_left,
            R.anim.instore_miniapps_trans_slide_out_to_right);
        // The deep link opens in a new task and clears activities above the target. This activity
        // then finishes.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    private void goToLogin() {
        String loginUri = "mercadopago://login";
        Uri.Builder uriBuilder = Uri.parse(loginUri).buildUpon();
        Intent intent = IntentFactory.create(getApplicationContext(), uriBuilder.build());
        overridePendingTransition(R.anim.instore_miniapps_trans_slide_in_from_left,
            R.anim.instore_miniapps_trans_slide_out_to_right);
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    public void launchCheckout(final CheckoutData checkoutData, final Preference preference) {
        // appId is passed along with the checkout data and preference.
        getComponent(PXComponent.class).launchLazyPaymentFlow(checkoutData, preference, appId);
    }

    @Override
    public void launchErrorScreen() {
        // The error screen is told the top title as its origin, or null when the stack is empty.
        // Its result comes back under request code 2000.
        String origin = navigationStack.isEmpty() ? null : navigationStack.peek();
        ScreenRequest request = new ScreenRequest();
        Intent intent = MiniAppsErrorActivity.newIntent(this, request, origin, appId);
        startActivityForResult(intent, 2000);
    }

    String buildEventName(final String action) {
        // For example, appId "coffee" with action "GO_FORWARD" gives
        // "/miniapps/coffee/GO_FORWARD".
        return String.format("/miniapps/%s/%s", appId, action);
    }

    private boolean isInlineUrl(final String url) {
        return url.startsWith("blob:") || url.startsWith("data:");
    }

    public MiniAppsView getMiniAppsView() {
        return this;
    }

    void injectJavascript() {
        try {
            // The per-app script lives at miniapps/<appId>/jscript.js in assets. If it is missing
            // or unreadable, a warning is logged and the page runs without it.
            InputStream inputStream = getAssets().open("miniapps/" + appId + "/jscript.js");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // The script travels as Base64 and is decoded in the page with atob, so quotes or line
            // breaks in it can't break the javascript: URL that wraps it.
            String encoded = Base64.encodeToString(buffer, 2);

            // The decoded text becomes the body of a new script element appended to head, which
            // runs it in the page.
            webView.loadUrl("javascript:(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var script = document.createElement('script');" +
                "script.language = 'JavaScript';" +
                "script.innerHTML = window.atob('"
                + encoded + "');" +
                "parent.appendChild(script)" +
                "})()"
            );
        } catch (Exception e) {
            Log.w(this, "INSTORE_WEB_VIEW inject js error %s", e);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the superclass teardown and the field is nulled, so
        // later calls see no view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up button behaves like the back key and hands the decision to the
                // page.
                result = true;
                goBackInPage();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        // PXBehaviour is added next to the base behaviours, and the collaborator shield is shown
        // as soon as behaviours exist.
        behaviours.add(new PXBehaviour());
        CollaboratorComponent component = getComponent(CollaboratorComponent.class);
        component.showShield("pay_starbucks");
    }

    /**
     * Bridge exposed to page scripts as MPMiniApp. Its methods run on the WebView's bridge thread,
     * not the main thread, so UI work is moved over with webView.post or observeOn(mainThread).
     * Methods that can fail catch every exception and pass it to reportJsError.
     */
    final class JsInterface {
        public static final String DESCRIPTION = "description";
        public static final String SUBTITLE = "subtitle";
        Context context;

        JsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void sendNotification(final String data) {
        }

        @JavascriptInterface
        public void showMaps(final String data) {
        }

        @JavascriptInterface
        public boolean isReachable() {
            // Returns false when the connectivity check throws.
            boolean result = false;
            try {
                result = NetworkUtils.isConnected(context);
            } catch (Exception e) {
                reportJsError(e);
            }
            return result;
        }

        @JavascriptInterface
        public void showErrorScreen(final String json) {
            try {
                ScreenRequest screenRequest = JsonMapper.getInstance().fromJson(json, ScreenRequest.class);
                // The callback is stored before the error screen opens, so that a retry answers it
                // through onRetry.
                if (screenRequest != null && screenRequest.getCallback() != null) {
                    Tracker
                        .track(buildEventName("SHOW_ERROR_SCREEN"))
                        .withData("callback", screenRequest.getCallback().getUrl())
                        .send();
                    callback = screenRequest.getCallback();

                    String msg = getResources().getString(R.string.instore_miniapps_generic_error_title);
                    // Any subtitle sent by the page is replaced with the generic error title.
                    screenRequest.setSubtitle(msg);

                    String origin = navigationStack.peek();
                    Intent intent = MiniAppsErrorActivity.newIntent(context, screenRequest, origin, appId);
                    startActivityForResult(intent, 2000);
                }
            } catch (Exception e) {
                reportJsError(e);
            }
        }

        @JavascriptInterface
        public void backHistory(final String goBack) {
            try {
                // An external launch also opens the home screen, which finishes this activity.
                // Otherwise only a goBack of "true" keeps the activity open, and any other value,
                // including null, closes it.
                if (externalLaunch) {
                    goToHome();
                }
                if (!Boolean.parseBoolean(goBack)) {
                    finish();
                }
            } catch (Exception e) {
                reportJsError(e);
            }
        }

        @JavascriptInterface
        public void didStartBackTransition() {
            try {
                // Work is moved to the main thread because it changes views.
                Observable
                    .just(null)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(final Object arg0) {
                        // An empty stack does nothing. Otherwise the top title is popped and
                        // animated into the primary toolbar while the secondary toolbar slides in
                        // from the left.
                        if (!navigationStack.empty()) {
                            if (showingNoConnection) {
                                showWebView();
                            }
                            String title = navigationStack.pop();
                            getPrimaryToolbar().startAnimation(createTitleAnimation(title));
                            Animation outToLeft = AnimationUtils
                                .loadAnimation(WebViewActivity.this,
                                    R.anim.instore_miniapps_trans_slide_in_from_left);
                            secondaryToolbar.startAnimation(outToLeft);
                        }
                    }
                });
            } catch (Exception e) {
                reportJsError(e);
            }
        }

        @JavascriptInterface
        public void showNoConnectionScreen(final String json) {
            try {
                ScreenRequest screenRequest = JsonMapper.getInstance().fromJson(json, ScreenRequest.class);
                if (screenRequest != null && screenRequest.getCallback() != null) {
                    Tracker
                        .track(buildEventName("SHOW_NO_CONNECTION_SCREEN"))
                        .withData("callback", screenRequest.getCallback().getUrl())
                        .send();
                    // The callback is stored so that a retry from the network error dialog can
                    // answer the page. The dialog is shown from a post because this runs on the
                    // bridge thread.
                    callback = screenRequest.getCallback();
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            showingNoConnection = true;
                            DialogUtils.showNetworkError(ErrorUtils.ErrorType.NETWORK,
                                (ViewGroup) findViewById(R.id.content),
                                WebViewActivity.this);
                        }
                    });
                }
            } catch (Exception e) {
                reportJsError(e);
            }
        }

        @JavascriptInterface
        public void getUserInfo(final String json) {
            try {
                Tracker.track(buildEventName("GET_USER_INFO")).send();
                ScreenRequest screenRequest = JsonMapper.getInstance().fromJson(json, ScreenRequest.class);
                if (screenRequest != null && screenRequest.getCallback() != null) {
                    callback = screenRequest.getCallback();

                    // The request's extra info flag decides between asking the presenter for extra
                    // user info and finishing at once with basic info.
                    if (screenRequest.isExtraInfoRequered()) {
                        ((MiniAppsPresenter) getPresenter()).requestExtraInfo();
                    } else {
                        ((MiniAppsPresenter) getPresenter()).onUserInfoReceived(null);
                    }
                }
            } catch (Exception e) {
                reportJsError(e);
            }
        }

        @JavascriptInterface
        public String getDeviceInfo() {
            // Returns the JSON synchronously to the calling script, or an empty string when
            // building or mapping fails.
            String info = "";
            try {
                Tracker.track(buildEventName("GET_DEVICE_INFO")).send();
                DeviceInfo deviceInfo =
                    new DeviceInfo(Build.DEVICE, Build.MODEL, "android", Build.VERSION.SDK);
                info = JsonMapper.getInstance().toJson(deviceInfo);
            } catch (Exception e) {
                reportJsError(e);
            }
            return info;
        }

        @JavascriptInterface
        public void goForward(final String json) {
            try {
                final ScreenRequest request = JsonMapper.getInstance().fromJson(json, ScreenRequest.class);
                // Requests without a title are ignored.
                if (StringUtils.isNotEmpty(request.getTitle())) {
                    Tracker.track(buildEventName("GO_FORWARD"))
                        .withData("title", request.getTitle())
                        .send();
                    Observable
                        .just(null)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                        @Override
                        public void call(final Object arg0) {
                            final CharSequence currentTitle = getSupportActionBar().a();
                            // The value read from the action bar is pushed before the animation
                            // check. Because loadStartPage leaves one entry, the first goForward
                            // only pushes, and animations start once the stack holds three titles.
                            navigationStack.push(currentTitle.toString());
                            if (navigationStack.size() > 2) {
                                secondaryToolbar.setTitle(currentTitle);
                                getSupportActionBar().a(request.getTitle());
                                Animation inFromRight = AnimationUtils
                                    .loadAnimation(WebViewActivity.this,
                                        R.anim.instore_miniapps_trans_slide_in_from_right);
                                getPrimaryToolbar().startAnimation(inFromRight);
                                Animation outToLeft = AnimationUtils
                                    .loadAnimation(WebViewActivity.this,
                                        R.anim.instore_miniapps_trans_slide_out_to_left);
                                secondaryToolbar.startAnimation(outToLeft);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                reportJsError(e);
            }
        }

        @JavascriptInterface
        public void replaceNavigationStack(final String json) {
            try {
                ScreenRequest request = JsonMapper.getInstance().fromJson(json, ScreenRequest.class);
                if (request != null && request.stack != null) {
                    Tracker
                        .track(buildEventName("REPLACE_NAVIGATION_STACK"))
                        .withData("stack", TextUtils.join(", ", request.stack))
                        .send();
                    // The page's list replaces the whole stack, with its last element on top.
                    navigationStack.clear();
                    navigationStack.addAll(request.stack);
                }
            } catch (Exception e) {
                reportJsError(e);
            }
        }

        @JavascriptInterface
        public void showManualPrice(final String json) {
            try {
                CommandManualPrice manualPrice = JsonMapper.getInstance().fromJson(json, CommandManualPrice.class);
                if (manualPrice != null) {
                    Tracker
                        .track(buildEventName("SHOW_MANUAL_PRICE"))
                        .withData("info", JsonMapper.getInstance().toJson(manualPrice.getEzDeviceInfo()))
                        .withData("callback", manualPrice.getCallback().getFunction())
                        .withData("show_decimals", String.valueOf(manualPrice.getShowDecimals()))
                        .send();
                    // The callback is stored before the price screen opens. Its result returns
                    // under request code 3000 and is sent as a CheckoutPrice.
                    callback = manualPrice.getCallback();
                    Intent intent = ActivityIntents.create(WebViewActivity.this,
                        manualPrice.getEzDeviceInfo(),
                        ManualPriceActivity.class,
                        true,
                        manualPrice.getShowDecimals(),
                        appId,
                        manualPrice.getEzDeviceInfo().description);
                    startActivityForResult(intent, 3000);
                }
            } catch (Exception e) {
                reportJsError(e);
            }
        }

        @JavascriptInterface
        public void requestNativeParam(final String json) {
            try {
                PermissionParams params = JsonMapper.getInstance().fromJson(json, PermissionParams.class);
                // The callback is stored, and the event is tracked under the key upper-cased in
                // the default locale. No native screen is opened.
                callback = params.callback;
                if (params != null) {
                    Tracker
                        .track(params.key.toUpperCase(Locale.getDefault()))
                        .withData("key", params.key)
                        .withData("subtitle", params.subtitle)
                        .withData("description", params.callback.getUrl())
                        .send();
                }
            } catch (Exception e) {
                reportJsError(e);
            }
        }

        @JavascriptInterface
        public void startCheckout(final String json) {
            try {
                CommandCheckout commandCheckout = JsonMapper.getInstance().fromJson(json, CommandCheckout.class);
                if (commandCheckout != null) {
                    Tracker
                        .track(buildEventName("START_CHECKOUT"))
                        .withData("collector_id", String.valueOf(commandCheckout.getPreference().getCollectorId()))
                        .withData("url", commandCheckout.getCallback().getUrl())
                        .withData("show_navigation", String.valueOf(commandCheckout.getCallback().getShowNavigation()))
                        .withData("title", commandCheckout.getCallback().getTitle())
                        .withData("capture", String.valueOf(commandCheckout.getPaymentConfiguration().capture))
                        .send();
                    // The callback is stored first, so the checkout result can later be sent to
                    // it. The preference then goes to the presenter.
                    callback = commandCheckout.getCallback();
                    ((MiniAppsPresenter) getPresenter()).startCheckout(commandCheckout.getPreference());
                }
            } catch (Exception e) {
                reportJsError(e);
            }
        }

        @JavascriptInterface
        public void showCongrats(final String json) {
            try {
                InstoreAdditionalInfo additionalInfo =
                    JsonMapper.getInstance().fromJson(json, InstoreAdditionalInfo.class);
                if (additionalInfo != null) {
                    Tracker
                        .track(buildEventName("SHOW_CONGRATS"))
                        .withData("title", additionalInfo.title)
                        .withData("content_text", additionalInfo.contentText)
                        .withData(DESCRIPTION, additionalInfo.description)
                        .withData("status", additionalInfo.status)
                        .withData(SUBTITLE, additionalInfo.subtitle)
                        .send();
                }

                // Only a custom action's callback is kept. Nothing else happens after tracking.
                if (additionalInfo.customAction != null) {
                    callback = additionalInfo.customAction.getCallback();
                }
            } catch (Exception e) {
                reportJsError(e);
            }
        }

        @JavascriptInterface
        public void cancelNotification(final String notificationId) {
            try {
                Tracker.track(buildEventName("CANCEL_NOTIFICATION")).send();
            } catch (Exception e) {
                reportJsError(e);
            }
        }

        @JavascriptInterface
        public void showBlockScreen(final String json) {
            try {
                ScreenRequest screenRequest = JsonMapper.getInstance().fromJson(json, ScreenRequest.class);
                if (screenRequest != null) {
                    Tracker
                        .track(buildEventName("SHOW_BLOCK_SCREEN"))
                        .withData("type", screenRequest.getType())
                        .withData("title", screenRequest.getTitle())
                        .withData(SUBTITLE, screenRequest.getSubtitle())
                        .withData(DESCRIPTION, screenRequest.getDescription())
                        .withData("transition_animation", String.valueOf(screenRequest.isTransitionAnimation()))
                        .withData("remove_stack", String.valueOf(screenRequest.isRemoveStack()))
                        .send();
                    InstoreAdditionalInfo.Builder infoBuilder = new InstoreAdditionalInfo.Builder()
                        .withTitle(screenRequest.getTitle())
                        .withMessage(screenRequest.getSubtitle())
                        .withDescription(screenRequest.getDescription());
                    infoBuilder.hasNavigation(screenRequest.showNavigationBar());
                    infoBuilder.withActions(screenRequest.getActions());
                    // The icon depends on the type: INSUFFICIENT_ACCOUNT_MONEY uses a fixed icon
                    // name, and "custom" uses an asset path. For example, appId "coffee" with
                    // imageUrl "/img/lock.png" gives "miniapps/coffee/img/lock.png".
                    if ("INSUFFICIENT_ACCOUNT_MONEY".equalsIgnoreCase(screenRequest.getType())) {
                        infoBuilder.withIcon("insufficient_account_money");
                    } else if ("custom".equalsIgnoreCase(screenRequest.getType())) {
                        String imageUrl = "miniapps/" + appId + screenRequest.getImageUrl();
                        infoBuilder.withIcon(imageUrl);
                    }
                    InstoreAdditionalInfo info = infoBuilder.build();
                    // A transition animation opens the screen normally. Otherwise the screen opens
                    // without animation, and removeStack also closes this activity with a no-move
                    // transition.
                    if (screenRequest.isTransitionAnimation()) {
                        startActivity(InstoreErrorScreenActivity.newIntent(WebViewActivity.this, info, appId));
                    } else if (screenRequest.isRemoveStack()) {
                        startActivity(InstoreErrorScreenActivity.newIntent(WebViewActivity.this, info, appId)
                            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                        finish();
                        overridePendingTransition(R.anim.instore_miniapps_design_trans_no_move,
                            R.anim.instore_miniapps_design_trans_no_move);
                    } else {
                        startActivity(InstoreErrorScreenActivity.newIntent(WebViewActivity.this, info, appId)
                            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                    }
                }
            } catch (Exception e) {
                reportJsError(e);
            }
        }

        @JavascriptInterface
        public String proxyUrl(final String url) {
            String result = "";
            try {
                MiniAppsInfo appInfo = findCurrentAppInfo();
                // URLs on the proxy list are wrapped in PROXY_URI with url and access_token
                // parameters, unless they already point at it. URLs only on the whitelist are
                // returned unchanged, and anything else gives an empty string.
                if (appInfo != null &&
                    !appInfo.proxylist.isEmpty() &&
                    isHostWhitelisted(appInfo.proxylist, Uri.parse(url).getHost())) {
                    if (url.startsWith(PROXY_URI.toString())) {
                        result = url;
                    } else {
                        result = PROXY_URI.buildUpon()
                            .appendQueryParameter("url", url)
                            .appendQueryParameter("access_token", AuthSession.getAccessToken())
                            .build()
                            .toString();
                    }
                } else if (!appInfo.whitelist.isEmpty() && isHostWhitelisted(
                    appInfo.whitelist, Uri.parse(url).getHost())) {
                    result = url;
                }
            } catch (Exception e) {
                reportJsError(e);
            }
            return result;
        }

        private void reportJsError(final Exception e) {
            // Every bridge failure is logged, sent to crash tracking and answered with the error
            // screen under request code 2000.
            Log.e(this, "Error in JsInterface", e);
            CrashTracker.log(new TrackableException("Error in JsInterface", e));
            launchErrorScreen();
        }
    }
}
