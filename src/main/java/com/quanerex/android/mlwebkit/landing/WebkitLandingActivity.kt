/*
 * Shows a web page inside a WebViewComponent, taking the url from the "url" query parameter of the
 * starting deeplink and configuring the toolbar, loading, refresh, authentication and attachment
 * from other query parameters. onCreate may first rewrite the deeplink, or send "webview" engine
 * deeplinks to the "webview2" authority and finish. Otherwise it inflates the layout, builds the
 * url security helpers, restores or reads UI settings and then calls loadLandingUrl. The web view
 * reports back through the WebViewListener methods: url overrides go to handleUri or
 * handleIntentUri, page and resource events switch between progress, error view and web view using
 * the shared showingError flag, and bridge calls run strategies looked up in CommandRegistry. UI
 * settings are written in onSaveInstanceState under the keys the restore methods read, and
 * onDestroy releases trackers, listeners, the animator and the batch runner's scope.
 */
package com.quanerex.android.mlwebkit.landing

import android.animation.Animator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.base.SupportToolbar
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.commons.utils.versionchecker.VersionChecker
import com.quanerex.android.commons.utils.versionchecker.VersionInfo
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.melidata.WebViewTrackBridge
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.mlwebkit.deeplinks.CustomTabsListener
import com.quanerex.android.mlwebkit.di.LazyDependencies
import com.quanerex.android.mlwebkit.landing.animations.LandingAnimationListener
import com.quanerex.android.mlwebkit.landing.animations.LandingAnimations
import com.quanerex.android.mlwebkit.landing.behaviours.WebkitVisibilityBehaviour
import com.quanerex.android.mlwebkit.landing.config.LandingConfig
import com.quanerex.android.mlwebkit.landing.config.LandingConfigs
import com.quanerex.android.mlwebkit.landing.config.RefreshConfig
import com.quanerex.android.mlwebkit.landing.helper.BackStyleHelper
import com.quanerex.android.mlwebkit.landing.helper.CustomTabsConfig
import com.quanerex.android.mlwebkit.landing.helper.CustomTabsLauncher
import com.quanerex.android.mlwebkit.landing.helper.LandingAuthParams
import com.quanerex.android.mlwebkit.landing.helper.LandingCustomTabs
import com.quanerex.android.mlwebkit.landing.helper.ToolbarElevationHelper
import com.quanerex.android.mlwebkit.landing.injectors.commands.CommandRegistry
import com.quanerex.android.mlwebkit.landing.injectors.interpreter.Injector
import com.quanerex.android.mlwebkit.landing.injectors.interpreter.LandingInjector
import com.quanerex.android.mlwebkit.landing.injectors.tracing.MetricsLifecycleHelper
import com.quanerex.android.mlwebkit.landing.injectors.tracing.NoOpTracer
import com.quanerex.android.mlwebkit.landing.injectors.tracing.PerformanceTracer
import com.quanerex.android.mlwebkit.landing.injectors.tracing.TracingInjector
import com.quanerex.android.mlwebkit.landing.injectors.tracking.LandingTracker
import com.quanerex.android.mlwebkit.landing.injectors.tracking.LoadingTimeTracker
import com.quanerex.android.mlwebkit.landing.interfaces.LandingListener
import com.quanerex.android.mlwebkit.landing.utils.LandingUtils
import com.quanerex.android.mlwebkit.poc.DeeplinkResolver
import com.quanerex.android.mlwebkit.poc.ShieldOperatorHelper
import com.quanerex.android.mlwebkit.security.IntentSecurityChecker
import com.quanerex.android.mlwebkit.security.LoadingUrlHandler
import com.quanerex.android.mlwebkit.security.PackageManagerResolver
import com.quanerex.android.mlwebkit.security.featurechecker.FeatureFlagWrapper
import com.quanerex.android.mlwebkit.security.featurechecker.FeatureSecurityCheck
import com.quanerex.android.mlwebkit.security.featurechecker.WebKitFeatureCheckerImpl
import com.quanerex.android.mlwebkit.tracking.WebKitErrorTracking
import com.quanerex.android.mlwebkit.util.BatchRunner
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import com.quanerex.android.mlwebkit.webkitcomponent.EventSubscriptions
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitResourcesRequest
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitUrlHelper
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent
import com.quanerex.android.mlwebkit.webkitcomponent.WebkitError
import com.quanerex.android.mlwebkit.webkitcomponent.WebkitResourcesResponse
import com.quanerex.android.mlwebkit.webkitcomponent.commands.SaveImageCommand
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.WebViewListener
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.ContextGuardStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.LandingStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.UnknownMethodStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.trace.NoOpTraceSink
import com.quanerex.android.mlwebkit.webkitcomponent.trace.TraceCallback
import com.quanerex.android.mlwebkit.webkitcomponent.trace.TraceConstants
import com.quanerex.android.mlwebkit.webkitcomponent.trace.WebViewTracker
import com.quanerex.android.ui.widgets.ErrorView
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import com.quanerex.android.mlwebkit.util.ActionCallback
import kotlinx.coroutines.cancel

/**
 * Activity that serves as the web view delegate, the linker used by bridge strategies, the landing
 * and animation listener and the pull-to-refresh listener. Subclasses can override openCustomTab,
 * updateProgress, shouldShowLoading and hideProgress. Several steps compare javaClass.name with
 * this class's name, so landing tracking, the tracking JavaScript interface and the injector loop
 * run only for this exact class and not for subclasses.
 */
@Deprecated(
    message = "This activity is deprecated",
)
open class WebkitLandingActivity :
    AbstractActivity(),
    WebViewListener,
    LandingStrategyLinker,
    LandingListener,
    LandingAnimationListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only by showError. onPageFinished and onAnimationFinished read it to pick the error view
     * over the web view. onPageFinished clears it unless "is_webkit_landing_setting_default_error"
     * is enabled, and in that case loadLandingUrl clears it instead.
     */
    private var showingError = false
    /**
     * Assigned only in initAuthParams. loadLandingUrl, loadCurrentUrl and navigateTo read it, so
     * initAuthParams must run before any of them, as it does in the flag-off path of onCreate.
     */
    private lateinit var authParams: LandingAuthParams
    /**
     * Created in onCreate, and again in loadCurrentUrl if still null. It is written to and read
     * back from the instance state bundle and is exposed through getWebViewState.
     */
    private var eventSubscriptions: EventSubscriptions? = null
    /**
     * Lives from onCreate until onDestroy sets it to null. callJsFunction dereferences it with !!,
     * and onDestroy unsubscribes authEventListener only while it is non-null.
     */
    private var loginResultHandler: LoginResultHandler? = null
    /**
     * Wraps swipeRefresh. Its refresh mode is set by setSubtitle or refreshConfig.load and is
     * saved under REFRESH_MODE_KEYNAME.
     */
    lateinit var refreshConfig: RefreshConfig
    private lateinit var errorView: ErrorView
    private lateinit var progressIndicator: AndesProgressIndicatorIndeterminate
    private lateinit var swipeRefresh: SwipeRefreshLayout
    /**
     * Url the landing loads. It comes from the "url" query parameter on a fresh start or from
     * saved state. loadCurrentUrl may replace it with its java.net.URL-normalized form, and
     * loadLandingUrl overwrites it on every reload.
     */
    private var currentUrl: String? = null
    /**
     * On a fresh start this comes from the storage manager's device id, after recreation from
     * saved state. It is handed to the web view component through setD2idMode.
     */
    var d2id: String? = null
    lateinit var webViewComponent: WebViewComponent
    /**
     * One of "close", "back" or "menu" after performNavigationAction normalizes it. onBackPressed
     * branches on it.
     */
    private var closeAction: String? = null
    /**
     * Stays null until setNavigationIcon first runs. That first null is what makes
     * setNavigationIcon add an ActionBarBehaviour instead of updating the existing action bar
     * component.
     */
    private var backStyle: String? = null
    /**
     * Hex color without the leading '#', kept so it can be saved and restored.
     */
    private var barColor: String? = null
    /**
     * Toolbar title, saved and restored. onAnimationFinished replaces it with the page title
     * unless titleLocked or use_web_title says otherwise.
     */
    private var pageTitle: String? = null
    private var animations: LandingAnimations? = null
    /**
     * Built in onCreate when a url is present, or lazily in onStart. Only the onCreate instance is
     * registered as a lifecycle observer. handleIntentUri reports a crash and shows an error when
     * it is still null.
     */
    private var customTabs: LandingCustomTabs? = null
    private lateinit var intentSecurityChecker: IntentSecurityChecker
    private lateinit var deeplinkResolver: DeeplinkResolver
    private lateinit var loadingUrlHandler: LoadingUrlHandler
    private var attachment = false
    /**
     * Set by onRefresh so the next onAnimationFinished keeps the current toolbar title instead of
     * taking the page title. onAnimationFinished clears it after one use.
     */
    private var titleLocked = false
    val landingConfig: LandingConfig = LandingConfigs.DEFAULT
    /**
     * Every use goes through ?. because onDestroy sets this to null. Status reports after
     * destruction are therefore dropped.
     */
    private var loadingTimeTracker: LoadingTimeTracker? = LoadingTimeTracker()

    /**
     * Chosen once while the activity is constructed: PerformanceTracer when
     * "is_webview_performance_enabled" is on (default false), otherwise NoOpTracer. Callers
     * therefore never need to check the flag themselves.
     */
    private var metricsHelper: MetricsLifecycleHelper? = run {
        TracingInjector()
        if (FeatureFlagWrapper().isFeatureEnabled(
                this@WebkitLandingActivity,
                "is_webview_performance_enabled",
                false,
            )
        ) {
            PerformanceTracer()
        } else {
            NoOpTracer()
        }
    }

    /**
     * Chosen at construction like metricsHelper: WebViewTracker when
     * "is_webview_gobernance_enabled" is on, otherwise NoOpTraceSink. onBridgeCall reports events
     * only when this is a WebViewTracker.
     */
    private var traceCallback: TraceCallback? = run {
        TraceConstants()
        if (FeatureFlagWrapper().isFeatureEnabled(
                this@WebkitLandingActivity,
                "is_webview_gobernance_enabled",
                false,
            )
        ) {
            WebViewTracker()
        } else {
            NoOpTraceSink()
        }
    }

    /**
     * onDestroy cancels this runner's scope so that work it started does not outlive the activity.
     */
    private val batchRunner = BatchRunner()
    private val meliDataTracker = MeliDataTracker.INSTANCE
    // Login results published on the auth topic go to the login result handler.
    val authEventListener: (Bundle) -> Unit = { bundle -> loginResultHandler?.handleLoginResult(bundle) }

    /**
     * Both override callbacks route the same way. With url handling enabled by the feature
     * checker, handleUri decides; otherwise handleIntentUri does. Returning false lets the web
     * view load the url itself, and true means the activity took care of it. featureChecker must
     * be a WebKitFeatureCheckerImpl at runtime, or the cast throws ClassCastException.
     */
    override fun shouldOverrideRequest(
        webViewComponent: WebViewComponent,
        resourcesRequest: WebKitResourcesRequest
    ): Boolean {
        val uri = resourcesRequest.url
        return if ((this.featureChecker as WebKitFeatureCheckerImpl).isLoadingUrlHandlingEnabled(this)) {
            handleUri(uri)
        } else {
            handleIntentUri(uri)
        }
    }

    /**
     * Opens the url carried in the "url" query parameter of the given uri in a browser.
     *
     * @param uri deeplink holding the url to open.
     */
    private fun openBrowserUri(uri: Uri) {
        val url = uri.getQueryParameter(URL_PARAMETER)
        // A missing or empty "url" parameter shows the generic error and reports the empty url.
        if (TextUtils.isEmpty(url)) {
            showError(null, false)
            reportEmptyUrl()
        } else {
            val newUri: Uri? = Uri.parse(url)

            // Only schemes starting with "http" (http and https) are opened. A value with any
            // other scheme, or one that does not parse to a scheme, is dropped without an error.
            if (newUri?.scheme?.startsWith("http") == true) {
                val intent = Intent(Intent.ACTION_VIEW, newUri)
                startActivity(intent)
            }
        }
    }

    /**
     * Returns true when the url was handed off to this app's SafeIntent, another app, the browser
     * or a custom tab. Returns false when the web view should load it, which is the case for
     * AUTHORIZED_WEB_VIEW and for any result the when does not list.
     */
    private fun handleUri(url: Uri): Boolean {
        var result = true
        when (loadingUrlHandler.resolveUrlType(this, url)) {
            LoadingUrlHandler.UrlType.SAME_APP -> startActivity(SafeIntent(this, url))

            LoadingUrlHandler.UrlType.INTERNAL_APP -> {
                val intent = Intent(Intent.ACTION_VIEW, url)
                startActivity(intent)
            }

            LoadingUrlHandler.UrlType.BROWSER -> openBrowserUri(url)

            LoadingUrlHandler.UrlType.AUTHORIZED_WEB_VIEW -> {
                // Arms the loading tracker with this url and a new start time so the next status
                // report measures this navigation.
                loadingTimeTracker?.url = url.toString()
                loadingTimeTracker?.let {
                    it.shouldSend = true
                    it.startTime = System.currentTimeMillis()
                }
                val mUrl = url.toString()
                val activityClassName = javaClass.name
                val loadingActivity = WebkitLandingActivity::class.java.name
                // Landing tracking runs only for this exact class, not for subclasses.
                if (activityClassName == loadingActivity) {
                    LandingTracker.track(this, intent.data, mUrl)
                }
                result = false
            }

            LoadingUrlHandler.UrlType.UNKNOWN -> openCustomTab(url)
            else -> result = false
        }

        return result
    }

    /**
     * Resolved from LazyDependencies when the activity is constructed and cast to
     * FeatureSecurityCheck. onCreate and both override callbacks use it.
     */
    private val featureChecker: FeatureSecurityCheck =
        LazyDependencies.navigationInterceptorsLazy.value as FeatureSecurityCheck

    private val landingUtils = LandingUtils()

    /**
     * Decides how a uri requested by the web view is handled without the loading url handler.
     * @param uri uri to be checked
     * @return false when the web view should load the uri itself, true otherwise.
     */
    private fun handleIntentUri(uri: Uri): Boolean {
        var result = true
        // Uris the helper can open natively are never loaded by the web view, because result stays
        // true.
        if (WebKitUrlHelper.canOpenUri(this, uri)) {
            // The "browser" host is a wrapper whose "url" query parameter is opened in an external
            // browser.
            if (BROWSER_HOST == uri.host) {
                openBrowserUri(uri)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Other native uris start an activity only when the security checker accepts the
                // intent's target. Otherwise the generic error is shown.
                if (intentSecurityChecker.resolvesToMercadoLibreApp(intent)) {
                    startActivity(intent)
                } else {
                    showError(null, false)
                }
            }
        } else if (WebKitUrlHelper.isSafeWebUrl(uri)) {
            loadingTimeTracker?.url = uri.toString()
            loadingTimeTracker?.let {
                it.shouldSend = true
                it.startTime = System.currentTimeMillis()
            }
            val mUrl = uri.toString()
            val activityClassName = javaClass.name
            val loadingActivity = WebkitLandingActivity::class.java.name
            if (activityClassName == loadingActivity) {
                LandingTracker.track(this, intent.data, mUrl)
            }
            result = false
        } else {
            // Anything else goes to a custom tab. If customTabs was never built, the current url
            // and the requested uri are reported as crash context and the error view is shown
            // instead.
            if (customTabs == null) {
                val extraData = HashMap<String, Any?>()
                extraData["Actual URL"] = currentUrl
                extraData["New Uri"] = uri
                CrashReporter.reportWithContext(
                    extraData,
                    TrackableException("customTabs object must not be null"),
                )
                showError(null, false)
            } else {
                openCustomTab(uri)
            }
        }
        return result
    }

    override fun onResourceRequest(
        webViewComponent: WebViewComponent,
        resourcesRequest: WebKitResourcesRequest,
        resourcesError: WebkitError
    ) {
        // Only main-frame failures switch the screen to the error state, so a failing image or
        // script leaves the page visible. Error code -2 is treated as a network error, which gets
        // the retry button.
        if (resourcesRequest.isForMainFrame) {
            updateLoadingStatus(LoadingTimeTracker.LoadingStatus.ERROR)
            val networkError = resourcesError.code == -2
            showError(resourcesRequest.url.toString(), networkError)
        }
    }

    override fun onResourceResponse(
        webViewComponent: WebViewComponent,
        resourcesRequest: WebKitResourcesRequest,
        resourcesResponse: WebkitResourcesResponse
    ) {
        val statusCode = resourcesResponse.statusCode
        val intentData = intent?.data
        // A main-frame 401 on a deeplink that carries "native_login" opens the native login and
        // skips the error view. For example, a native_login deeplink whose page answers 401 never
        // shows the error view.
        if (intentData != null && intentData.getQueryParameter(NATIVE_LOGIN_PARAMETER) != null &&
            resourcesRequest.isForMainFrame && statusCode == UNAUTHORIZED
        ) {
            openLogin()
            return
        }

        // Main-frame responses delivered to this callback are handled as load errors. A status
        // code of -2 selects the network error variant.
        if (resourcesRequest.isForMainFrame) {
            updateLoadingStatus(LoadingTimeTracker.LoadingStatus.ERROR)
            val networkError = resourcesResponse.statusCode == -2
            showError(resourcesRequest.url.toString(), networkError)
        }
        metricsHelper?.onError(currentUrl)
    }

    /**
     * String-url variant of shouldOverrideRequest, using the same routing.
     */
    override fun shouldOverrideUrl(webViewComponent: WebViewComponent, url: String): Boolean {
        val parsedUrl = Uri.parse(url)
        return if ((this.featureChecker as WebKitFeatureCheckerImpl).isLoadingUrlHandlingEnabled(this)) {
            handleUri(parsedUrl)
        } else {
            handleIntentUri(parsedUrl)
        }
    }

    override fun onReceivedError(
        webViewComponent: WebViewComponent,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // Unlike the resource callbacks, this does not check for the main frame. Every reported
        // error marks the load as failed, notifies metrics and shows the error view.
        updateLoadingStatus(LoadingTimeTracker.LoadingStatus.ERROR)
        metricsHelper?.onError(currentUrl)
        showError(failingUrl, errorCode == -2)
    }

    override fun onPageStarted() {
        // The loading animator runs only when the spinner mode is active. Its end triggers
        // onAnimationFinished.
        if (shouldShowLoading()) {
            animations?.loadingAnimator?.start()
        }
        metricsHelper?.onStarted(currentUrl)
        // SUCCESS is reported as soon as the page starts, and a later ERROR from another callback
        // can follow it.
        updateLoadingStatus(LoadingTimeTracker.LoadingStatus.SUCCESS)
        val swipeRefreshLayout = refreshConfig.swipeRefreshLayout
        // A page start ends a pull-to-refresh, so its spinner is stopped here.
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.setRefreshing(false)
        }
    }

    override fun onPageFinished() {
        // While an error or the loading spinner is active, the web view stays hidden.
        // onAnimationFinished or showError decides what becomes visible.
        if (showingError || shouldShowLoading()) {
            webViewComponent.visibility = View.GONE
        } else {
            animations?.loadingAnimator?.start()
        }

        if (showingError) {
            errorView.visibility = View.VISIBLE
            // Without the default-error flag, the error state lasts for only one finished page.
            // With the flag, loadLandingUrl resets it on the next load.
            if (!FeatureFlagWrapper().isFeatureEnabled(
                    this,
                    "is_webkit_landing_setting_default_error",
                    false,
                )
            ) {
                showingError = false
            }
        } else {
            errorView.visibility = View.GONE
        }

        metricsHelper?.onFinished(currentUrl)

        updateProgress()
    }

    /**
     * Both getters return the same component, so linker and listener callers see one web view.
     */
    override fun getLandingWebView() = webViewComponent

    override fun getWebView() = webViewComponent

    override fun getWebViewState() = eventSubscriptions

    override fun onBridgeCall(method: String, params: Any?, callback: ResultCallback?) {
        // Adds the activity deeplink to map params
        val deeplink = intent.data
        // Only map params get the deeplink added. The map is cast to MutableMap and changed in
        // place, so a read-only map would throw UnsupportedOperationException.
        if (params is Map<*, *> && deeplink != null) {
            @Suppress("UNCHECKED_CAST")
            (params as MutableMap<Any?, Any?>)[MELIDATA_TRACKING_DEEPLINK_KEY] = deeplink.toString()
        }
        // The strategy class registered for the method name is instantiated reflectively on every
        // call. Names without a registration fall back to UnknownMethodStrategy, and
        // ContextGuardStrategy wraps whichever is chosen.
        val registeredStrategy = CommandRegistry.commandClasses[method]?.newInstance() as LandingStrategy?
        val strategy = registeredStrategy ?: UnknownMethodStrategy(method)

        ContextGuardStrategy(strategy).handle(this, params, callback)
        // Trace
        traceCallback?.let {
            if (it !is WebViewTracker) return@let
            // The trace records host plus path of the deeplink's "url" parameter. For example,
            // host "h" with path "/a/b" is recorded as "h/a/b".
            val uri = Uri.parse(intent.data!!.getQueryParameter("url"))
            it.onEvent(
                params,
                method,
                uri?.let { "${uri.host}${uri.path}" },
                intentParamNames(),
                packageManager,
                intent.data?.let { data -> WebKitUrlHelper.canOpenUri(this, data) } ?: false,
            )
        }
    }

    /**
     * Opens the uri in a custom tab.
     * @param uri url path.
     */
    protected open fun openCustomTab(uri: Uri) {
        try {
            customTabs!!.openUrl(uri)
        } catch (e: ActivityNotFoundException) {
            val extraData = HashMap<String, Any?>()
            extraData["Actual URL"] = currentUrl
            extraData["New Uri"] = uri
            CrashReporter.reportWithContext(extraData, TrackableException("Application not installed"))
            showError(null, false)
        }
    }

    // region LandingStrategyLinker
    override fun setResult2(data: Intent) {
        // Hands the data back with RESULT_OK and closes the landing.
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun startActivity2(intent: Intent) {
        // Every activity started through the linker uses LOGIN_REQUEST. onActivityResult then
        // publishes its result to the event bus.
        startActivityForResult(intent, LOGIN_REQUEST)
    }

    override fun setScreenId(screenId: String?) {
        // An empty id means one step back in web history, or closing the landing when there is no
        // history.
        if (TextUtils.isEmpty(screenId)) {
            val webView = webViewComponent.getWebView()
            if (webView != null && webView.canGoBack()) {
                webViewComponent.getWebView()?.goBack()
            } else {
                finish()
            }
        } else {
            val backScreenId = screenId!!.toInt()
            if (!TextUtils.isDigitsOnly(screenId)) {
                return
            }
            // A fresh copyBackForwardList is stored in the navigation history before comparing. A
            // target index beyond the current index finishes the activity.
            val navigationHistory = webViewComponent.getNavigationHistory()!!
            val backForwardList = navigationHistory.webView.copyBackForwardList()
            navigationHistory.backForwardList = backForwardList
            if (backScreenId > backForwardList.currentIndex) {
                finish()
            }

            val updatedHistory = webViewComponent.getNavigationHistory()!!
            val updatedBackForwardList = updatedHistory.webView.copyBackForwardList()
            updatedHistory.backForwardList = updatedBackForwardList
            // The move is made only if the web view can shift by the distance between the current
            // index and the target. Otherwise the landing finishes.
            val relativeOffset = updatedBackForwardList.currentIndex - backScreenId
            val webView = webViewComponent.getWebView()
            if (webView != null && webView.canGoBackOrForward(-relativeOffset)) {
                webViewComponent.getWebView()?.goBackOrForward(-backScreenId)
            } else {
                finish()
            }
        }
    }

    override fun setTitle2(title: String?) {
        // Stored so onSaveInstanceState keeps the title across recreation.
        pageTitle = title
        supportActionBar!!.setTitle(title)
    }

    override fun setSubtitle(subtitle: String) {
        // The given string becomes the refresh mode and is applied to the web view right away.
        refreshConfig.refreshMode = subtitle
        refreshConfig.applyTo(this, webViewComponent.getWebView())
    }

    override fun navigateTo(intent: String?) {
        authParams.handle(intent)
    }

    override fun setNavigationIcon(iconId: String) {
        // Ids outside arrow, none, menu and cross fall back to "arrow". For example, "star"
        // becomes "arrow".
        val validationIconId = if (!listOf("arrow", "none", "menu", "cross").contains(iconId)) "arrow" else iconId
        val navigationIconId = BackStyleHelper(validationIconId).name
        val resultIcon = ActionBarComponent.Action.valueOf(navigationIconId)
        // The first call adds an ActionBarBehaviour. Later calls only swap the action on the
        // existing action bar component, which may be null.
        if (this.backStyle == null) {
            val actionBarBehaviour = ActionBarBehaviour(
                ActionBarBehaviour.Builder().withAction(resultIcon) as ActionBarBehaviour.Builder,
            )
            behaviourCollection?.addBehaviour(actionBarBehaviour)
        } else {
            getActionBarComponent()?.setActionListener(resultIcon)
        }

        // backStyle is set before applyMenuStyle, so its setNavigationIcon("menu") call is skipped
        // and the two methods do not recurse.
        this.backStyle = validationIconId
        if ("menu" == validationIconId) {
            applyMenuStyle()
        }
    }

    override fun performNavigationAction(action: String) {
        // Values outside close, back and menu fall back to "back". For example, "exit" becomes
        // "back".
        val result = if (!listOf("close", "back", "menu").contains(action)) "back" else action
        closeAction = result
        if ("menu" == closeAction) {
            applyMenuStyle()
        }
    }

    override fun getDimensionPixels(colorId: Int): Int {
        return resources.getColor(colorId)
    }

    override fun callJsFunction(url: String, webViewCallback: ResultCallback?) {
        // The callback is parked on the login result handler before the url loads. This requires
        // onCreate to have created the handler and onDestroy not to have cleared it.
        loginResultHandler!!.webViewCallback = webViewCallback
        loadLandingUrl(url)
    }

    override fun executeCommand(command: SaveImageCommand, vararg permissions: String) {
        // Kept so onRequestPermissionsResult can resume the same command after the permission
        // dialog.
        this.pendingCommand = command
        val deniedPermissions = ArrayList<String>()

        permissions.map { permission -> permission }.forEach { permission ->
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission)
            }
        }

        // When every permission is already granted, the download starts at once. Otherwise only
        // the missing ones are requested with code 11, which onRequestPermissionsResult checks
        // for.
        if (deniedPermissions.isEmpty()) {
            command.requester.download(this, command.requestData)
        } else {
            ActivityCompat.requestPermissions(this, deniedPermissions.toTypedArray(), 11)
        }
    }
    // endregion

    override fun getActionBarComponent(): ActionBarComponent? {
        return getComponent(ActionBarComponent::class.java)
    }

    override fun setColor(color: String) {
        // The color is given without '#'. For example, "FF0000" is parsed as "#FF0000", and an
        // invalid value makes Color.parseColor throw IllegalArgumentException.
        if (!TextUtils.isEmpty(color)) {
            barColor = color
            supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#$color")))
        }
        // Elevation is reapplied even when the color is empty.
        applyToolbarElevation()
    }

    fun loadLandingUrl(url: String) {
        // The url is recorded first, so retries and state saving see it even when login is opened
        // instead.
        currentUrl = url
        if (FeatureFlagWrapper().isFeatureEnabled(
                this,
                "is_webkit_landing_setting_default_error",
                false,
            )
        ) {
            showingError = false
        }
        loadingTimeTracker?.url = url

        // Pages that need authentication load only for a logged-in user. Otherwise the native
        // login opens and nothing loads.
        if (AuthenticationInstance.isUserLogged || !authParams.authRequired) {
            loadCurrentUrl()
        } else {
            openLogin()
        }
    }

    override fun showLoginError() {
        // Unlike showError, this leaves showingError unchanged and sets a button that opens login.
        webViewComponent.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        errorView.setTitle(LandingStrings.landing_error_title)
        errorView.setSubtitle(LandingStrings.landing_error_subtitle)
        errorView.setImage(LandingDrawables.landing_error_view)
        errorView.setButton(
            LandingStrings.landing_login_button,
            LoginClickListener(this),
        )
    }

    /**
     * Makes both the close action and the navigation icon "menu". Each guard skips the call whose
     * state already matches, so the two methods stop after one round.
     */
    private fun applyMenuStyle() {
        if ("menu" != closeAction) {
            performNavigationAction("menu")
        }
        if ("menu" != backStyle) {
            setNavigationIcon("menu")
        }
    }

    fun applyToolbarElevation() {
        val deeplink = intent.data
        // The value comes from the toolbar_elevation query parameter and is multiplied by the
        // system density. For example, a helper value of 4 at density 2.0 gives 8 pixels. With
        // neither a SupportToolbar nor a support action bar, nothing changes.
        if (deeplink != null && deeplink.getQueryParameter(TOOLBAR_ELEVATION_PARAMETER) != null) {
            val elevationHelper =
                ToolbarElevationHelper(deeplink.getQueryParameter(TOOLBAR_ELEVATION_PARAMETER))
            val actionBarComponent = getActionBarComponent()
            if (actionBarComponent != null && actionBarComponent.view is SupportToolbar) {
                val supportToolbar: SupportToolbar = actionBarComponent.view as SupportToolbar
                val scale = Resources.getSystem().displayMetrics.density
                supportToolbar.setElevation(elevationHelper.elevation * scale)
            } else if (supportActionBar != null) {
                val scale = Resources.getSystem().displayMetrics.density
                supportActionBar!!.setElevation(elevationHelper.elevation * scale)
            }
        }
    }
    fun restoreAttachment(savedInstanceState: Bundle?) {
        // Saved state wins. Bundle.getBoolean yields false for a missing key, so the query
        // parameter is used only on a fresh start, and its absence also gives false.
        attachment = savedInstanceState?.getBoolean(ATTACHMENT_KEYNAME) ?: intent.data?.getBooleanQueryParameter(
            ATTACHMENT_PARAMETER,
            false,
        ) ?: false
        webViewComponent.setAttachment(attachment)
    }

    fun restoreBarColor(savedInstanceState: Bundle?) {
        val color = if (savedInstanceState != null) {
            savedInstanceState.getString(COLOR_KEYNAME)
        } else {
            intent.data?.getQueryParameter(COLOR_PARAMETER)
        }
        // A null or empty color leaves the bar as it is.
        if (!color.isNullOrEmpty()) {
            setColor(color)
        }
    }

    fun restoreTitle(savedInstanceState: Bundle?) {
        val title = if (savedInstanceState != null) {
            savedInstanceState.getString(TITLE_KEYNAME)
        } else {
            intent.data?.getQueryParameter(TITLE_PARAMETER)
        }
        // A missing title is applied too, which clears the toolbar title.
        pageTitle = title
        supportActionBar!!.setTitle(title)
    }

    fun restoreCloseAction(savedInstanceState: Bundle?) {
        var action = if (savedInstanceState != null) {
            savedInstanceState.getString(CLOSE_ACTION_KEYNAME)
        } else {
            intent.data?.getQueryParameter(CLOSE_ACTION_PARAMETER)
        }
        // Without a saved or requested action, the back key walks web history first.
        if (action.isNullOrEmpty()) {
            action = "back"
        }
        performNavigationAction(action)
    }

    fun initAuthParams() {
        // Without a deeplink, the default auth params are used.
        authParams = intent.data?.let {
            LandingAuthParams(
                it.getQueryParameter(AUTHENTICATION_MODE_PARAMETER),
                it.getQueryParameter(AUTHENTICATE_PARAMETER),
            )
        } ?: LandingAuthParams()
    }

    /**
     * Retrieves parameter names in the url query.
     */
    private fun intentParamNames(): Set<String> {
        // Uri.getQueryParameterNames throws UnsupportedOperationException for opaque uris, which
        // here yields an empty set.
        val uri = intent.data ?: return emptySet()
        return try {
            uri.queryParameterNames
        } catch (e: UnsupportedOperationException) {
            emptySet()
        }
    }

    override fun onAnimationFinished() {
        // Once the loading animation ends, the spinner is replaced by the web view.
        if (shouldShowLoading()) {
            hideProgress()
            webViewComponent.visibility = View.VISIBLE
        }
        if (showingError) {
            errorView.visibility = View.VISIBLE
            webViewComponent.visibility = View.GONE
        } else {
            errorView.visibility = View.GONE
        }

        val intentUri = intent.data
        var useWeb = true

        // use_web_title equal to "true" keeps the page title. Any other value disables it, and an
        // absent parameter allows it.
        if (intentUri != null && intentUri.getQueryParameter(
                USE_WEB_TITLE_PARAMETER,
            ) != null
        ) {
            useWeb = intentUri.getQueryParameter(USE_WEB_TITLE_PARAMETER) == "true"
        }

        // Skipped once after onRefresh so the refreshed page keeps the toolbar title.
        if (!titleLocked && useWeb) {
            pageTitle = webViewComponent.getTitle()
            supportActionBar!!.setTitle(pageTitle)
        }
        titleLocked = false
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        // Called only with a non-null bundle; the !! depends on that.
        with(webViewComponent.getWebView()) {
            this?.restoreState(savedInstanceState!!)
        }
        eventSubscriptions?.restoreSubscriptions(savedInstanceState)
    }

    override fun loadCurrentUrl() {
        // An empty url is shown as an error, reported, and not loaded.
        if (TextUtils.isEmpty(currentUrl)) {
            showError(null, false)
            updateLoadingStatus(LoadingTimeTracker.LoadingStatus.ERROR)
            reportEmptyUrl()
            return
        }

        // When token use is on and the user is logged in, the url is normalized through
        // java.net.URL. A MalformedURLException is reported with the uri path and shown as an
        // error.
        if (authParams.tokenEnabled && AuthenticationInstance.isUserLogged) {
            val uri = Uri.parse(currentUrl).buildUpon().build()
            try {
                val validatedUrl = URL(uri.toString()).toString()
                currentUrl = validatedUrl
            } catch (e: MalformedURLException) {
                CrashReporter.reportTagged(
                    LANDING_URL_KEY,
                    uri.path,
                    TrackableException("Web content NOT displayed to the user", e),
                )
                showError(null, false)
                updateLoadingStatus(LoadingTimeTracker.LoadingStatus.ERROR)
            }
        }
        errorView.visibility = View.GONE
        if (WebKitUrlHelper.isSafeWebUrl(Uri.parse(currentUrl))) {
            // The access token is attached only for safe web urls with token use enabled;
            // otherwise runScript gets null.
            val token = if (currentUrl != null &&
                WebKitUrlHelper.isSafeWebUrl(Uri.parse(currentUrl)) &&
                authParams.tokenEnabled
            ) AuthenticationInstance.accessToken else null
            loadingTimeTracker?.let {
                it.shouldSend = true
                it.startTime = System.currentTimeMillis()
            }
            webViewComponent.runScript(currentUrl!!, token)
            // The refresh mode is applied only after loading when "is_refresh_mode_enabled" is on.
            if (FeatureFlagWrapper().isFeatureEnabled(
                    this,
                    "is_refresh_mode_enabled",
                    false,
                )
            ) {
                refreshConfig.applyTo(this, webViewComponent.getWebView())
            }
            // Subscriptions are recreated here if nothing set them yet.
            if (eventSubscriptions === null) {
                eventSubscriptions = EventSubscriptions(webViewComponent)
            }
        } else {
            showError(null, false)
            updateLoadingStatus(LoadingTimeTracker.LoadingStatus.ERROR)
        }
    }

    private fun showError(url: String?, networkError: Boolean) {
        // The flag is set first so onPageFinished and onAnimationFinished keep the error visible.
        showingError = true
        // The network variant needs a failing url for its retry button, which reloads that url.
        // Without a url, the generic copy is used.
        if (networkError && !TextUtils.isEmpty(url)) {
            errorView.setTitle(LandingStrings.landing_network_title)
            errorView.setSubtitle(LandingStrings.landing_network_subtitle)
            errorView.setImage(LandingDrawables.landing_network)
            errorView.setButton(
                getString(LandingStrings.landing_error_retry_action),
                AuthenticatedLinkClickListener(this, url),
            )
        } else {
            errorView.setTitle(LandingStrings.landing_error_title)
            errorView.setSubtitle(LandingStrings.landing_error_subtitle)
            errorView.setImage(LandingDrawables.landing_error_view)
        }
        errorView.visibility = View.VISIBLE
        webViewComponent.visibility = View.GONE
        hideProgress()
    }

    // region Activity Result
    /*
     * Publishes activity results to the webkit event bus
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val extras = Bundle()
        // Extras are filled only when the result carries a data uri. An empty bundle is still
        // published, so subscribers must handle missing keys.
        if (data != null && data.data != null) {
            extras.putInt(REQUEST_KEYNAME, requestCode)
            extras.putInt(RESULT_KEYNAME, resultCode)
            extras.putParcelable(DATA_KEYNAME, data.data)
        }
        WebkitEvents.publish(extras, "activity_for_result_topic")
    }
    // endregion

    // region Lifecycle of Activity
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The visibility and navigation behaviours are added after the base behaviours.
        behaviourCollection.addBehaviour(WebkitVisibilityBehaviour())

        val navigationBehaviour = NavigationBehaviour.create()

        behaviourCollection.addBehaviour(navigationBehaviour)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val runtimeFeatureChecker = featureChecker

        // With the flag on, the deeplink is rewritten before any query parameter is read.
        // deeplinkResolver stays uninitialized when the flag is off.
        if (FeatureFlagWrapper().isFeatureEnabled(
                this,
                "webkit2_internal_deeplinks_enabled",
                false,
            )
        ) {
            deeplinkResolver = DeeplinkResolver(
                this,
                intent.data,
                runtimeFeatureChecker,
            )
            intent.data = deeplinkResolver.resolveDeeplink()
        }

        val intentData = intent.data
        val modePath = intentData?.getQueryParameter(LANDING_ENGINE_PARAMETER)

        run webkit2Redirect@{
            // Deeplinks for the "webview" host with engine "2", or with no engine parameter, are
            // sent to the "webview2" authority.
            if (intentData?.host == LANDING_ENGINE_HOST &&
                (modePath == LANDING_ENGINE_WEBKIT2 || modePath == null)
            ) {
                // wk2 redirect
                if (intentData != null) {
                    // A "wk2-android-version" parameter sets a minimum app version. For example,
                    // "7.3" normalizes to "7.3.0", and an app at 7.2.9 stays here. Non-numeric
                    // parts count as 0.
                    val submodePath = intentData.getQueryParameter("wk2-android-version")
                    if (submodePath != null) {
                        val context = this.applicationContext
                        // Without version info, the app counts as "0.0.0", so any required version
                        // above that keeps it here.
                        val currentVersion = VersionChecker.getVersionInfo(
                            context,
                            context.packageName,
                        ) ?: VersionInfo("0.0.0", "")

                        val submodeVersions = submodePath.split(".")
                        val majorVersion = submodeVersions.getOrNull(0)?.toIntOrNull() ?: 0
                        val minorVersion = submodeVersions.getOrNull(1)?.toIntOrNull() ?: 0
                        val patchVersion = submodeVersions.getOrNull(2)?.toIntOrNull() ?: 0
                        val formattedVersion = "$majorVersion.$minorVersion.$patchVersion"

                        val targetVersion = VersionInfo(formattedVersion, "")

                        // App older than the required version: stay on this activity
                        if (compareVersions(currentVersion, targetVersion) < 0) {
                            return@webkit2Redirect
                        }
                    }
                }
                val sessionLessComponent = this.getComponent(
                    SessionLessComponent::class.java,
                )
                if (sessionLessComponent != null &&
                    FeatureFlagWrapper().isFeatureEnabled(this@WebkitLandingActivity, ENABLE_SESSION_LESS, false)
                ) {
                    sessionLessComponent.shouldSkipLogin()
                }
                // Only the authority changes; scheme and query are kept. An empty path becomes
                // "/".
                val uriBuilder = Uri.parse(intentData!!.toString()).buildUpon().authority("webview2")
                val path = intentData.path
                if (path.isNullOrEmpty()) {
                    uriBuilder.path("/")
                }
                val componentsWebKit2 = uriBuilder.build()
                val nextWebkitParameter = SafeIntent(this, componentsWebKit2)

                // FLAG_ACTIVITY_FORWARD_RESULT makes the new activity answer this activity's
                // caller directly.
                if (this.callingActivity != null) {
                    nextWebkitParameter.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                }

                this.startActivity(nextWebkitParameter)

                // super.onCreate must still run before finishing, or the platform throws
                // SuperNotCalledException.
                super.onCreate(savedInstanceState)

                this.finish()
                return
            }
        }

        ShieldOperatorHelper()
        // The injector runs only for deeplinks with a navigation_icon parameter. Reflection
        // failures are ignored.
        if (intentParamNames().contains("navigation_icon")) {
            try {
                LandingInjector::class.java.newInstance().inject(this)
            } catch (e: IllegalAccessException) {
                // unused exception
            } catch (e: InstantiationException) {
                // unused exception
            }
        }

        if (javaClass.name == WebkitLandingActivity::class.java.name) {
            if (FeatureFlagWrapper().isFeatureEnabled(
                    this,
                    "is_webview_landing_injection_enabled",
                    true,
                )
            ) {
                intentParamNames()

                emptyList<Injector>().forEach {
                    (it as LandingInjector).inject(this)
                }
            }
        }

        ShieldOperatorHelper.applyOperatorSupport(behaviourCollection, intent.data)
        super.onCreate(savedInstanceState)
        // Setup stops when the activity is already finishing after super.onCreate, unless
        // "is_finish_webkit1_enabled" is on.
        if (!FeatureFlagWrapper().isFeatureEnabled(
                this,
                "is_finish_webkit1_enabled",
                false,
            ) && isFinishing
        ) {
            return
        }
        try {
            // The navigation icon is set before the layout. A RuntimeException in either step
            // switches to the error layout and returns, which leaves the lateinit views unassigned
            // and makes later use of them throw.
            val backStyleParameter = if (savedInstanceState != null) {
                savedInstanceState.getString(BACK_STYLE_KEYNAME)
            } else {
                intent.data?.getQueryParameter(BACK_STYLE_PARAMETER)
            }
            val backStyleAction = if (backStyleParameter.isNullOrEmpty()) "arrow" else backStyleParameter
            setNavigationIcon(backStyleAction)
            setContentView(LandingLayouts.landing_activity_webkit_landing)
        } catch (exception: RuntimeException) {
            errorTracking.trackLoadError(this, intent.data, exception)
            setContentView(LandingLayouts.landing_activity_webkit_landing_error)
            val landingErrorView = findViewById<ErrorView>(LandingIds.landing_error_view)
            landingErrorView.setTitle(LandingStrings.landing_error_title)
            landingErrorView.setSubtitle(LandingStrings.landing_error_subtitle)
            landingErrorView.setImage(LandingDrawables.landing_error_view)
            return
        }

        // A fresh start reads the deeplink; recreation reads saved state.
        currentUrl = if (savedInstanceState == null) {
            intent.data?.getQueryParameter(URL_PARAMETER)
        } else {
            savedInstanceState.getString(CURRENT_URL_KEYNAME)
        }

        // PackageManagerResolver feeds IntentSecurityChecker, which feeds LoadingUrlHandler.
        // handleIntentUri and handleUri rely on them.
        val packageManagerResolver = PackageManagerResolver(packageManager)
        intentSecurityChecker = IntentSecurityChecker(packageManagerResolver)
        loadingUrlHandler = LoadingUrlHandler(intentSecurityChecker)
        errorView = findViewById(LandingIds.landing_error_view)
        webViewComponent = findViewById(LandingIds.landing_web_view)
        swipeRefresh = findViewById(LandingIds.landing_swipe_refresh_layout)
        progressIndicator = findViewById(LandingIds.landing_spinner)
        // Makes this activity the receiver of all web view callbacks.
        webViewComponent.delegate = this

        refreshConfig = RefreshConfig(swipeRefresh)

        loginResultHandler = LoginResultHandler(this)
        animations = LandingAnimations(this)

        eventSubscriptions = EventSubscriptions(webViewComponent)

        // Each creation that gets this far sends one usage event with version "v1" and the
        // requested url.
        val trackBuilder: TrackBuilder = MeliDataTracker.trackApp("/webkit/usage")
        val trackData = hashMapOf<String, Any?>(VERSION_KEY to VERSION_VALUE)
        trackData.put(URL_PARAMETER, intent.data?.getQueryParameter(URL_PARAMETER))
        trackBuilder.withData(trackData)
        trackBuilder.addTechnology(WEBKIT_TECHNOLOGY)
        trackBuilder.send()

        // With the flag on, the numbered steps of the runnable classes do the setup, in the order
        // they are handed to runAll.
        if (FeatureFlagWrapper().isFeatureEnabled(this, "is_webview_new_init_enabled", false)) {
            // Initialization steps run by BatchRunner.runAll
            val runnableList: List<ActionCallback> = arrayListOf(
                LandingActionRunnable(this, 0),
                LandingActionRunnable(this, 3),
                LandingBundleActionRunnable(this, savedInstanceState, 0),
                LandingBundleActionRunnable(this, savedInstanceState, 1),
                LandingBundleActionRunnable(this, savedInstanceState, 2),
                LandingBundleActionRunnable(this, savedInstanceState, 3),
                LandingBundleActionRunnable(this, savedInstanceState, 4),
                LandingBundleActionRunnable(this, savedInstanceState, 5),
                LandingActionRunnable(this, 4),
                LandingActionRunnable(this, 1),
                LandingActionRunnable(this, 2),
            )
            BatchRunner.runAll(runnableList)

            if (savedInstanceState == null) {
                if (currentUrl.isNullOrEmpty()) {
                    showError(currentUrl, false)
                    reportEmptyUrl()
                } else {
                    customTabs = LandingCustomTabs(
                        CustomTabsConfig(),
                        CustomTabsLauncher(),
                        this,
                        currentUrl!!,
                    )
                    lifecycle.addObserver(customTabs!!)
                    loadLandingUrl(currentUrl!!)
                }
            } else {
                restoreInstanceState(savedInstanceState)
            }
        } else {
            // Flag-off setup in order: auth subscription, tracking interface, close action, d2id,
            // title, color, refresh mode, attachment, progress, elevation and auth params.
            // initAuthParams has to come before loadLandingUrl.
            WebkitEvents.subscribeAuth(authEventListener)
            if (javaClass.name == WebkitLandingActivity::class.java.name) {
                val trackBridge = WebViewTrackBridge(applicationContext)
                webViewComponent.getWebView()?.addJavascriptInterface(
                    trackBridge,
                    WEBVIEW_MELIDATA_INTERFACE,
                )
            }
            restoreCloseAction(savedInstanceState)
            d2id = if (savedInstanceState == null) {
                MelidataStorageManager.getDeviceId(this)
            } else {
                savedInstanceState.getString(D2ID_KEYNAME)
            }
            webViewComponent.setD2idMode(d2id)
            restoreTitle(savedInstanceState)
            restoreBarColor(savedInstanceState)
            refreshConfig.load(intent.data, savedInstanceState)
            restoreAttachment(savedInstanceState)
            updateProgress()
            applyToolbarElevation()
            initAuthParams()

            // On a fresh start, an empty url shows the error; otherwise the custom tabs helper is
            // built and the url loads. On recreation, the web view restores its saved state
            // instead of reloading.
            if (savedInstanceState == null) {
                if (currentUrl.isNullOrEmpty()) {
                    showError(currentUrl, false)
                    reportEmptyUrl()
                } else {
                    customTabs = LandingCustomTabs(
                        CustomTabsConfig(),
                        CustomTabsLauncher(),
                        this,
                        currentUrl!!,
                    )
                    lifecycle.addObserver(customTabs!!)
                    loadLandingUrl(currentUrl!!)
                }
            } else {
                restoreInstanceState(savedInstanceState)
            }
        }
    }

    protected open fun updateProgress() {
        if (shouldShowLoading()) {
            progressIndicator.start()
            progressIndicator.visibility = View.VISIBLE
        } else {
            hideProgress()
        }
    }

    protected open fun shouldShowLoading(): Boolean {
        val intentData = intent.data
        // When loading_mode is present and not "visible", the spinner shows only on the listed
        // slow cellular types. For example, it is hidden on Wi-Fi and shown on EDGE. With no
        // active network, it is hidden.
        if (intentData != null && intentData.getQueryParameter(LOADING_MODE_PARAMETER) != null &&
            VISIBLE_LOADING_MODE != intentData.getQueryParameter(LOADING_MODE_PARAMETER)
        ) {
            val connectivityManager = this.getSystemService(
                CONNECTIVITY_SERVICE,
            ) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return false
            val type = activeNetworkInfo.type
            val subtype = activeNetworkInfo.subtype
            // Loading is only shown on slow mobile networks
            if (type == ConnectivityManager.TYPE_WIFI || (
                    subtype != TelephonyManager.NETWORK_TYPE_1xRTT &&
                        subtype != TelephonyManager.NETWORK_TYPE_EDGE &&
                        subtype != TelephonyManager.NETWORK_TYPE_CDMA &&
                        subtype != TelephonyManager.NETWORK_TYPE_GPRS &&
                        subtype != TelephonyManager.NETWORK_TYPE_UNKNOWN &&
                        subtype != TelephonyManager.NETWORK_TYPE_GSM &&
                        subtype != TelephonyManager.NETWORK_TYPE_IDEN
                    )
            ) {
                return false
            }
        }
        // Otherwise the spinner shows unless a pull-to-refresh is already showing its own.
        return !swipeRefresh.isRefreshing
    }

    protected open fun hideProgress() {
        progressIndicator.visibility = View.GONE
        progressIndicator.stop()
    }

    override fun onStart() {
        super.onStart()
        // Builds the custom tabs helper when onCreate did not, as after recreation. Each start
        // gives it a new weak listener.
        if (!currentUrl.isNullOrEmpty()) {
            if (customTabs == null) {
                customTabs =
                    LandingCustomTabs(CustomTabsConfig(), CustomTabsLauncher(), this, currentUrl!!)
            }
            customTabs!!.hostRef = WeakReference(CustomTabsListener(this, 1))
        }
    }

    // endregion

    public override fun onDestroy() {
        // The unsubscribe is skipped when the login result handler was never created.
        if (loginResultHandler != null) {
            WebkitEvents.unsubscribeAuth(authEventListener)
        }
        // CANCELLED is sent before the tracker is nulled. After that, status reports are dropped.
        updateLoadingStatus(LoadingTimeTracker.LoadingStatus.CANCELLED)
        loadingTimeTracker = null
        metricsHelper?.onCleared()
        metricsHelper = null
        loginResultHandler = null
        pendingCommand = null
        traceCallback = null
        customTabs?.let { lifecycle.removeObserver(it) }
        // Cancelling the animator and removing its listeners keeps onAnimationFinished from
        // running on a destroyed activity.
        animations?.let {
            val animator: Animator? = it.loadingAnimator
            if (animator != null) {
                animator.cancel()
                animator.removeAllListeners()
            }
            it.listeners.clear()
        }
        batchRunner.scope.cancel(null)

        super.onDestroy()
    }

    override fun onBackPressed() {
        // "close" leaves at once. "back" walks web history first. Any other value, "menu"
        // included, uses the default.
        if ("close" == closeAction) {
            super.onBackPressed()
        } else if ("back" == closeAction) {
            val webView = webViewComponent.getWebView()
            if (webView != null && webView.canGoBack()) {
                webViewComponent.getWebView()?.goBack()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each key matches a restore method or onCreate read, so recreation reproduces the
        // toolbar, url, d2id and web history.
        outState.putString(CLOSE_ACTION_KEYNAME, closeAction)
        outState.putString(BACK_STYLE_KEYNAME, backStyle)
        outState.putString(COLOR_KEYNAME, barColor)
        outState.putString(TITLE_KEYNAME, pageTitle)
        outState.putBoolean(ATTACHMENT_KEYNAME, attachment)
        outState.putString(CURRENT_URL_KEYNAME, currentUrl)
        outState.putString(D2ID_KEYNAME, d2id)
        webViewComponent.getWebView()?.saveState(outState)

        outState.putString(REFRESH_MODE_KEYNAME, refreshConfig.refreshMode)

        eventSubscriptions?.saveSubscriptions(outState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 11 matches executeCommand. The actual grant state is rechecked per permission
        // instead of using grantResults.
        if (requestCode == 11) {
            val deniedPermissions = ArrayList<String>()
            permissions.map { permission -> permission }.forEach { permission ->
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission)
                }
            }

            // With everything granted, the parked download resumes. Otherwise its callback gets a
            // null result with error "permission". Either way, pendingCommand must still be set.
            if (deniedPermissions.isEmpty()) {
                val command = pendingCommand!!
                command.requester.download(this, command.requestData)
            } else {
                pendingCommand!!.callback.onResult(null, "permission")
            }
        }
    }

    // region Event presenter
    /**
     * Reloads the url currently shown by the web view.
     */
    override fun onRefresh() {
        val url = webViewComponent.getWebView()!!.url
        // Locks the toolbar title so the reload keeps it.
        titleLocked = true
        if (url != null) {
            loadLandingUrl(url)
            supportActionBar!!.setTitle(pageTitle)
        }
    }
    // endregion

    private fun openLogin() {
        // Clears metrics and the spinner, then opens login without waiting for a result.
        metricsHelper?.onCleared()
        hideProgress()
        val intent = SafeIntent(this, Uri.parse(LOGIN_DEEPLINK))
        intent.putExtra(REGISTRATION_URI_EXTRA, REGISTRATION_URI)
        startActivity(intent)
    }

    override fun getContext(): Context {
        return this
    }

    override fun close() {
        finish()
    }

    override fun startShareChooser(sendIntent: Intent) {
        startActivity(sendIntent)
    }

    /**
     * Ends the landing, handing [data] back to the caller when there is one.
     */
    fun finishLanding(data: Intent?, forwardResult: Boolean) {
        // RESULT_OK is set when there is data or forwardResult asks for it, even with null data.
        // Otherwise the current result is left unchanged.
        if (data != null || forwardResult) {
            setResult(Activity.RESULT_OK, data)
        }
        finish()
    }

    /**
     * Compares two version names part by part as numbers ("3.12.0" < "3.9.1" is false); a missing
     * or non-numeric part counts as 0.
     */
    private fun compareVersions(current: VersionInfo, target: VersionInfo): Int {
        val currentParts = current.version.split(".")
        val targetParts = target.version.split(".")
        // Compares numerically, padding the shorter version with zeros. For example, "7.2.9"
        // against "7.3.0" is equal at index 0 and returns negative at index 1, while "1.2" against
        // "1.2.0" returns 0.
        for (index in 0 until maxOf(currentParts.size, targetParts.size)) {
            val currentPart = currentParts.getOrNull(index)?.toIntOrNull() ?: 0
            val targetPart = targetParts.getOrNull(index)?.toIntOrNull() ?: 0
            if (currentPart != targetPart) {
                return currentPart.compareTo(targetPart)
            }
        }
        return 0
    }

    private fun updateLoadingStatus(status: LoadingTimeTracker.LoadingStatus) {
        loadingTimeTracker?.sendStatus(status)
    }

    private fun reportEmptyUrl() {
        val map = HashMap<String, Any?>()
        map["class"] = javaClass.name
        intent.data?.let { map["activity_deeplink"] = it.toString() }
        CrashReporter.reportWithContext(
            map,
            TrackableException("An empty url was sent to web kit", MalformedURLException()),
        )
    }

    /**
     * *_KEYNAME constants are saved-state keys, and *_PARAMETER constants are deeplink query
     * parameter names.
     */
    companion object {
        @JvmField
        val REGISTRATION_URI: Uri = Uri.parse("meli://registration/")

        private const val LANDING_ENGINE_PARAMETER = "webkit-engine"

        private const val LOADING_MODE_PARAMETER = "loading_mode"
        private const val VISIBLE_LOADING_MODE = "visible"

        private const val VERSION_KEY = "version_webkit"
        private const val VERSION_VALUE = "v1"
        private const val WEBKIT_TECHNOLOGY = "webkit"

        private const val LANDING_ENGINE_HOST = "webview"
        private const val LANDING_ENGINE_WEBKIT2 = "2"

        private const val ENABLE_SESSION_LESS = "is_webkit_sessionless_webviews_enabled"
        private const val WEBKIT2_CASE_KEY = 2

        private const val WEBVIEW_MELIDATA_INTERFACE = "MelidataCallback"

        private const val LOGIN_DEEPLINK = "meli://login"
        private const val REGISTRATION_URI_EXTRA = "registration_uri"
        private const val URL_PARAMETER = "url"
        private const val BROWSER_HOST = "browser"
        private const val NATIVE_LOGIN_PARAMETER = "native_login"
        private const val UNAUTHORIZED = 401
        private const val MELIDATA_TRACKING_DEEPLINK_KEY = "melidata-tracking-deeplink"
        private const val LOGIN_REQUEST = 1010
        private const val TOOLBAR_ELEVATION_PARAMETER = "toolbar_elevation"
        private const val ATTACHMENT_KEYNAME = "current_attachment"
        private const val ATTACHMENT_PARAMETER = "attachment"
        private const val COLOR_KEYNAME = "current_color"
        private const val COLOR_PARAMETER = "bar_color"
        private const val TITLE_KEYNAME = "current_title"
        private const val TITLE_PARAMETER = "title"
        private const val CLOSE_ACTION_KEYNAME = "current_close_action"
        private const val CLOSE_ACTION_PARAMETER = "back_action"
        private const val BACK_STYLE_KEYNAME = "current_back_style"
        private const val BACK_STYLE_PARAMETER = "back_style"
        private const val AUTHENTICATION_MODE_PARAMETER = "authentication_mode"
        private const val AUTHENTICATE_PARAMETER = "authenticate"
        private const val USE_WEB_TITLE_PARAMETER = "use_web_title"
        private const val LANDING_URL_KEY = "landing_url"
        private const val REQUEST_KEYNAME = "request_code"
        private const val RESULT_KEYNAME = "result_code"
        private const val DATA_KEYNAME = "data"
        private const val CURRENT_URL_KEYNAME = "current_url"
        private const val D2ID_KEYNAME = "current_d2id"
        private const val REFRESH_MODE_KEYNAME = "current_refresh_mode"
    }

    /**
     * Resolved from LazyDependencies at construction and cast. onCreate uses it when layout
     * inflation fails.
     */
    private val errorTracking: WebKitErrorTracking = LazyDependencies.redirectInterceptorsLazy.value as WebKitErrorTracking

    /**
     * Set by executeCommand, read by onRequestPermissionsResult and cleared in onDestroy.
     */
    protected var pendingCommand: SaveImageCommand? = null
}
