/*
 * Shows a web landing page inside a web view component, taking the page URL and the display
 * options (toolbar style, title, color, elevation, loading mode, authentication) from query
 * parameters of a deeplink argument. onCreate picks each listener delegate (the host activity when
 * it implements that interface, otherwise this fragment) and resolves the deeplink. onViewCreated
 * binds the views, applies options with saved state first and the deeplink second, and then either
 * loads the URL or restores the web view after recreation. loadUrl sends the user to login when
 * authentication is required, and otherwise loadCurrentUrl runs the URL with an optional access
 * token. Page callbacks, error handlers and the animation listener coordinate through the shared
 * hasError flag and the loading indicator, and links opened inside the page are routed by one of
 * two handlers chosen by a feature flag.
 */
package com.quanerex.android.mlwebkit.landing

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.WebViewTrackBridge
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.mlwebkit.deeplinks.CustomTabsListener
import com.quanerex.android.mlwebkit.di.LazyDependencies
import com.quanerex.android.mlwebkit.landing.animations.LandingAnimationListener
import com.quanerex.android.mlwebkit.landing.animations.LandingAnimations
import com.quanerex.android.mlwebkit.landing.behaviours.WebkitVisibilityBehaviour
import com.quanerex.android.mlwebkit.landing.config.RefreshConfig
import com.quanerex.android.mlwebkit.landing.helper.LandingAuthParams
import com.quanerex.android.mlwebkit.landing.helper.CustomTabsLauncher
import com.quanerex.android.mlwebkit.landing.helper.CustomTabsConfig
import com.quanerex.android.mlwebkit.landing.helper.LandingCustomTabs
import com.quanerex.android.mlwebkit.landing.helper.ToolbarElevationHelper
import com.quanerex.android.mlwebkit.landing.injectors.commands.CommandRegistry
import com.quanerex.android.mlwebkit.landing.injectors.tracing.MetricsLifecycleHelper
import com.quanerex.android.mlwebkit.landing.injectors.tracking.LandingTracker
import com.quanerex.android.mlwebkit.landing.injectors.tracking.LoadingTimeTracker
import com.quanerex.android.mlwebkit.landing.interfaces.LandingListener
import com.quanerex.android.mlwebkit.poc.DeeplinkResolver
import com.quanerex.android.mlwebkit.poc.ShieldOperatorHelper
import com.quanerex.android.mlwebkit.security.IntentSecurityChecker
import com.quanerex.android.mlwebkit.security.PackageManagerResolver
import com.quanerex.android.mlwebkit.security.LoadingUrlHandler
import com.quanerex.android.mlwebkit.security.featurechecker.FeatureSecurityCheck
import com.quanerex.android.mlwebkit.security.featurechecker.WebKitFeatureCheckerImpl
import com.quanerex.android.mlwebkit.tracking.WebKitErrorTracking
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import com.quanerex.android.mlwebkit.webkitcomponent.EventSubscriptions
import com.quanerex.android.mlwebkit.webkitcomponent.WebkitError
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitResourcesRequest
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitUrlHelper
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent
import com.quanerex.android.mlwebkit.webkitcomponent.WebkitResourcesResponse
import com.quanerex.android.mlwebkit.webkitcomponent.commands.SaveImageCommand
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.WebViewListener
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.ContextGuardStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.LandingStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.UnknownMethodStrategy
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.navigation_manager.core.behaviour.FragmentNavigationManagerBehaviour
import com.quanerex.android.navigation_manager.core.behaviour.component.NavigationManagerComponent
import com.quanerex.android.ui.widgets.ErrorView
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import com.quanerex.android.uicomponents.toolbar.listener.NavigationBackListener
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlinx.coroutines.launch

/**
 * Landing fragment that uses the WebkitComponent to display a web landing page
 * defaulting to the custom web view
 *
 */
@Deprecated(
        message = "Migrate to Webkit 2, use WebkitPageFragment instead.",
        replaceWith = ReplaceWith("com.quanerex.android.mlwebkit.page.ui.WebkitpageFragment"),
        level = DeprecationLevel.WARNING
)
@Suppress("ManyFunctions")
open class WebkitLandingFragment : AbstractFragment(),
        WebViewListener,
        LandingStrategyLinker,
        LandingListener,
        LandingAnimationListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The five delegates below are assigned in onCreate, each to the activity or to this fragment.
     * onViewCreated reads webViewDelegate, loginFinishListener and webViewAnimationDelegate, and
     * loadCurrentUrl reads onRefreshListener, so none of these may run before onCreate.
     */
    private lateinit var webViewDelegate: WebViewListener
    private lateinit var landingStrategyLinker: LandingStrategyLinker
    private lateinit var loginFinishListener: LandingListener
    private lateinit var webViewAnimationDelegate: LandingAnimationListener
    private lateinit var onRefreshListener: SwipeRefreshLayout.OnRefreshListener
    /**
     * The deeplink that configures the page. onCreate replaces the argument with the
     * DeeplinkResolver result, and its query parameters (url, title, back_style, loading_mode,
     * native_login and others) are read throughout. A null value makes every option fall back to
     * its default.
     */
    var deeplinkUri: Uri? = null
    // Permission management
    private var pendingPermissionsCallback: SaveImageCommand? = null
    // View components
    var errorView: ErrorView?  = null
    var progressIndicator: AndesProgressIndicatorIndeterminate? = null

    /**
     * Set to true by showError. onPageFinished shows the error view and resets the flag to false,
     * and onAnimationFinished reads it to choose between the error view and the web view.
     */
    var hasError = false
    /**
     * Built in onViewCreated from the deeplink. loadUrl and loadCurrentUrl dereference it with !!,
     * so URLs can only be loaded after the view is created.
     */
    var authHelper: LandingAuthParams? = null
    /**
     * Later calls cast this object again to WebKitFeatureCheckerImpl, so the injected dependency
     * must be of that type.
     */
    private val featureChecker = LazyDependencies.navigationInterceptorsLazy.value as FeatureSecurityCheck
    private lateinit var intentValidator: IntentSecurityChecker
    /**
     * Created once, either on the first successful loadCurrentUrl or when state is restored. It is
     * written to the bundle in onSaveInstanceState and exposed through getWebViewState.
     */
    private var webViewState: EventSubscriptions?  =  null
    /**
     * Subscribed to auth events in onViewCreated and unsubscribed in onDestroyView. callJsFunction
     * stores a result callback on it.
     */
    internal var loginObserver: LoginResultHandler? = null
    var refreshConfig: RefreshConfig? = null
    var toolbar: MeliToolbar? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * The URL currently shown or requested. It is set by loadUrl, by onViewCreated from the
     * deeplink "url" parameter, or from state.url after recreation.
     */
    var landingUrl: String? = null
    protected var webViewComponent: WebViewComponent? = null
    private var webViewAnimator: LandingAnimations? = null
    private var navigationComponent: NavigationManagerComponent? = null
    private var customTabs: LandingCustomTabs? = null
    private var loadingUrlHandler: LoadingUrlHandler? = null
    /**
     * Holds title, backStyle, closeAction, color, d2id, attachment and url. In onViewCreated, each
     * value found here takes precedence over the matching deeplink parameter.
     */
    internal val state: WebKitLandingState by lazy(LandingComponentFactory<WebKitLandingState>(this, 0))
    /**
     * Set to null in onDestroyView, so every later use through ?. does nothing.
     */
    private var loadingTimeTracker: LoadingTimeTracker? = LoadingTimeTracker()

    val webKitTracer: MetricsLifecycleHelper by lazy(LandingComponentFactory<MetricsLifecycleHelper>(this, 1))
    private val errorTracking: WebKitErrorTracking = LazyDependencies.redirectInterceptorsLazy.value as WebKitErrorTracking
    /**
     * Lazy because requireContext() would throw while the fragment is still being constructed.
     */
    private val permissionManager by lazy { PermissionManager(requireContext()) }
    /**
     * Tags sent with every permission request made by executeCommand.
     */
    private val permissionTags = mapOf(
        OptionType.PROJECT to "webkit-android",
        OptionType.CONTEXT to "permission_landing"
    )

    companion object {
        @JvmField
        val registrationUri: Uri = Uri.parse("meli://registration/")
        // Maps a manifest permission string to the library's Permission. Fine and coarse location
        // both map to coarse location, and read and write storage both map to write storage. Any
        // other string returns null, and callers then skip it.
        private fun toPermission(permission: String): Permission? {
            return when (permission) {
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION -> Permission.AccessCoarseLocation
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> Permission.WriteExternalStorage
                android.Manifest.permission.CAMERA -> Permission.Camera
                android.Manifest.permission.RECORD_AUDIO -> Permission.RecordAudio
                else -> null
            }
        }
    }

    /**
     * Builds a new bundle that carries only the "info_key" parcelable from the intent extras (null
     * when it is absent), sets it as the navigation result and pops this screen. Every other extra
     * is dropped.
     */
    override fun setResult2(intent: Intent) {
        val bundle = Bundle()
        bundle.putParcelable("info_key", intent.extras?.get("info_key") as Parcelable?)
        navigationComponent?.setResult(bundle)
        navigationComponent?.pop()
    }

    /**
     * Routes the intent's data URI through the navigation component instead of starting an
     * activity. An intent without data does nothing.
     */
    override fun startActivity2(intent: Intent) {
        intent.data?.let {
            navigationComponent?.navigate(it, null, false, null)
        }
    }

    fun navigateTo(intent: Intent) {
        intent.data?.let {
            navigationComponent?.navigate(it, null, false, null)
        }
    }

    override fun setSubtitle(subtitle: String?) {
        // Not used, override
    }

    /**
     * Writes the title to state first, so that onViewCreated can reapply it ahead of the deeplink
     * "title" parameter.
     */
    fun setToolbarTitle(title: String?) {
        state.title = title
        toolbar?.let { it.setTitle(state.title) }
    }

    /**
     * Only "arrow", "none", "menu" and "cross" are accepted; any other value is stored as "arrow".
     * For example, "back" gives the BACK toolbar action.
     */
    override fun setNavigationIcon(newBackStyle: String) {
        state.backStyle = if (listOf("arrow", "none", "menu", "cross").contains(newBackStyle)) {
            newBackStyle
        } else {
            "arrow"
        }

        when (state.backStyle) {
            "menu" -> toolbar?.setNavigationIcon(this)
            "none" -> toolbar?.setNavigationIcon(ToolbarConfiguration.Action.NONE)
            "arrow" -> toolbar?.setNavigationIcon(ToolbarConfiguration.Action.BACK)
            "cross" -> toolbar?.setNavigationIcon(ToolbarConfiguration.Action.CLOSE)
        }

        // Because backStyle is already "menu" at this point, applyMenuBackStyle will not call this
        // method again. It can only align closeAction.
        if ("menu" == state.backStyle) {
            applyMenuBackStyle()
        }
    }

    /**
     * Unknown actions are stored as "back". "menu" gets the same back listener as "back"; only
     * "close" pops this screen.
     */
    override fun performNavigationAction(newBackAction: String) {
        state.closeAction = if (listOf("close", "back", "menu").contains(newBackAction)) {
            newBackAction
        } else {
            "back"
        }

        // This method changes the navigation toolbar behavior
        when {
            "close" == state.closeAction -> {
                // Closing pops this screen.
                toolbar?.setNavigationOnClickListener(View.OnClickListener { close() })
            }
            "back" == state.closeAction -> {
                toolbar?.setNavigationOnClickListener(
                    NavigationBackListener(requireActivity())
                )
            }
            else -> {
                toolbar?.setNavigationOnClickListener(
                    NavigationBackListener(requireActivity())
                )
            }
        }

        // closeAction is already "menu" here, so applyMenuBackStyle can only adjust backStyle and
        // the two methods stop after a single pass.
        if ("menu" == state.closeAction) {
            applyMenuBackStyle()
        }
    }

    /**
     * Keeps closeAction and backStyle both at "menu". Each mutual call is guarded, so the
     * recursion ends. For example, calling setNavigationIcon("menu") while closeAction is "back"
     * runs performNavigationAction("menu"), which calls back here, finds both values at "menu" and
     * returns.
     */
    fun applyMenuBackStyle() {
        // Main tab icon
        if ("menu" != state.closeAction) {
            performNavigationAction("menu")
        }

        if ("menu" != state.backStyle) {
            setNavigationIcon("menu")
        }
    }

    /**
     * Null or empty colors are ignored. The value is stored without a leading '#', which is added
     * here, so "3483fa" is applied as "#3483fa".
     */
    override fun setColor(color: String?) {
        if (!TextUtils.isEmpty(color)) {
            state.color = color
            toolbar?.setBackground("#"+state.color)
        }
    }

    /**
     * Loads landingUrl. An empty URL shows the error view, records an ERROR status and reports the
     * empty URL. Only URLs that WebKitUrlHelper accepts as safe web URLs are run in the web view;
     * every other URL gets the error view.
     */
    override fun loadCurrentUrl() {
        if (TextUtils.isEmpty(landingUrl)) {
            showError(null, false)
            trackLoadingStatus(LoadingTimeTracker.LoadingStatus.ERROR)
            reportEmptyUrl()
            return
        }

        // When tokens are enabled and the user is logged in, the URL is passed through
        // java.net.URL. A malformed URL is reported with its path and shows the error view.
        if (authHelper?.tokenEnabled == true && AuthenticationFacade.isUserLogged()) {
            val uri = Uri.parse(landingUrl)
                    .buildUpon()
                    .build()
            try {
                landingUrl = URL(uri.toString()).toString()
            } catch (e: MalformedURLException) {
                // A malformed URL is reported and an error is shown
                CrashReporter.reportTagged("landing_url", uri.path, TrackableException("Web content NOT displayed to the user", e))
                showError(null, false)
                trackLoadingStatus(LoadingTimeTracker.LoadingStatus.ERROR)
            }
        }
        // Hides any previous error view before the new load attempt.
        errorView?.visibility = View.GONE
        val landingUri = Uri.parse(landingUrl)

        if (WebKitUrlHelper.isSafeWebUrl(landingUri)) {
            // An access token is attached only when authHelper has tokens enabled; otherwise null
            // is passed to runScript.
            val accessToken: String? = when {
                landingUrl != null && WebKitUrlHelper.isSafeWebUrl(Uri.parse(landingUrl)) ->
                    if (authHelper!!.tokenEnabled) {
                        AuthenticationFacade.getAccessToken()
                    } else {
                        null
                    }
                else -> null
            }

            // Starts the load-time measurement just before the URL is run, so the time that
            // follows covers the page load.
            loadingTimeTracker?.let {
                it.shouldSend = true
                it.startTime = System.currentTimeMillis()
            }
            webViewComponent?.runScript(landingUrl!!, accessToken)
            // The refresh mode is applied to the web view only when the "is_refresh_mode_enabled"
            // feature is on, which defaults to off.
            if ((featureChecker as WebKitFeatureCheckerImpl).checker.isFeatureEnabled(requireContext(), "is_refresh_mode_enabled", false)) {
                refreshConfig?.let {
                    it.applyTo(onRefreshListener, webViewComponent!!.getWebView())
                }
            }
            // Created only once per fragment instance, so later loads reuse the same
            // subscriptions.
            if (webViewState == null) {
                webViewState = EventSubscriptions(webViewComponent)
            }
        } else {
            showError(null, false)
            trackLoadingStatus(LoadingTimeTracker.LoadingStatus.ERROR)
        }
    }

    /**
     * Reloads the web view's current URL through loadUrl, so the login check runs again. When the
     * web view has no URL, nothing is loaded.
     */
    override fun onRefresh() {
        val url = webViewComponent!!.getWebView()?.url
        if (url != null) {
            loadUrl(url)
        }
    }

    /**
     * Saves the web view history, the current refresh mode and the event subscriptions, so that
     * the restore branch of onViewCreated and refreshConfig.load can read them back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        webViewComponent?.getWebView()?.saveState(outState)
        refreshConfig?.let { config: RefreshConfig ->
            val currentRefreshMode = config.refreshMode
            outState.putString("current_refresh_mode", currentRefreshMode)
        }
        webViewState?.saveSubscriptions(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorView = view.findViewById(R.id.landing_error_view)
        webViewComponent = view.findViewById(R.id.landing_web_view)
        swipeRefreshLayout = view.findViewById(R.id.landing_swipe_refresh_layout)
        progressIndicator = view.findViewById(R.id.landing_spinner)
        toolbar = view.findViewById(R.id.landing_toolbar)
        // The delegate is set before any URL is loaded, so the first page callbacks already reach
        // webViewDelegate.
        webViewComponent!!.delegate = webViewDelegate
        refreshConfig = RefreshConfig(swipeRefreshLayout!!)
        // Registered here and removed in onDestroyView, which ties the auth subscription to the
        // view lifecycle.
        loginObserver = LoginResultHandler(loginFinishListener)
        WebkitEvents.subscribeAuth(loginObserver!!)
        // The tracking JavaScript bridge is added only when isLandingActivity() is true.
        if (isLandingActivity()) {
            val melidataInterface = WebViewTrackBridge(requireContext().applicationContext)
            webViewComponent?.getWebView()?.addJavascriptInterface(melidataInterface, "MelidataCallback")
        }

        // The navigation component is fetched here. Until then, every navigationComponent?. call
        // does nothing.
        navigationComponent = getComponent(NavigationManagerComponent::class.java)
        // Precedence for each option is saved state, then the deeplink parameter, then a default.
        // For example, with no state and "back_style=cross" the toolbar gets the CLOSE icon.
        setNavigationIcon(state.backStyle ?: deeplinkUri?.getQueryParameter("back_style") ?: "arrow")
        performNavigationAction(state.closeAction ?: deeplinkUri?.getQueryParameter("back_action") ?: "back")
        // The device id is looked up only when state has none, so it is fetched once and kept.
        state.d2id = state.d2id ?: MelidataStorageManager.getDeviceId(requireContext())
        webViewComponent?.setD2idMode(state.d2id)
        setToolbarTitle(state.title ?: deeplinkUri?.getQueryParameter("title"))

        // A color in state wins. Only when state has no color is the deeplink "bar_color"
        // parameter applied.
        state.color?.let {
            setColor(it)
        }?: kotlin.run { deeplinkUri?.getQueryParameter("bar_color")?.let { setColor(it) } }

        refreshConfig!!.load(deeplinkUri, savedInstanceState)
        // Attachment comes from state, otherwise from the deeplink "attachment" boolean, which
        // defaults to false. It also stays false when there is no deeplink.
        state.attachment = state.attachment ?: deeplinkUri?.getBooleanQueryParameter("attachment", false)
        webViewComponent!!.setAttachment(state.attachment ?: false)

        // Whether loading indicator should be shown on loading the page
        if (shouldShowLoadingIndicator()) {
            progressIndicator?.start()
            progressIndicator?.visibility = View.VISIBLE
        } else {
            hideLoadingIndicator()
        }

        // Set toolbar elevation
        if (deeplinkUri?.getQueryParameter("toolbar_elevation") != null){
            var state = deeplinkUri?.getQueryParameter("toolbar_elevation") ?: "default"
            val toolbarElevation = ToolbarElevationHelper(state)
            toolbar?.let {
                val scale = Resources.getSystem().displayMetrics.density
                val pxValue: Float = toolbarElevation.elevation * scale
                it.elevation = pxValue
            }
        }

        webViewAnimator = LandingAnimations(webViewAnimationDelegate)
        // Without a deeplink, the default auth parameters are used. Otherwise the
        // "authentication_mode" and "authenticate" parameters decide whether a token or a login is
        // required.
        authHelper = if (deeplinkUri == null) {
            LandingAuthParams()
        } else {
            LandingAuthParams(
                    deeplinkUri?.getQueryParameter("authentication_mode"),
                    deeplinkUri?.getQueryParameter("authenticate")
            )
        }
        // A first creation reads the URL from the deeplink and loads it. A recreation restores the
        // web view from the bundle instead of reloading.
        if (savedInstanceState == null) {
            landingUrl = deeplinkUri?.getQueryParameter("url")
            // With no URL, no custom tabs helper is created here, and onStart skips creating one
            // as well.
            if (TextUtils.isEmpty(landingUrl)) {
                showError(landingUrl, false)
                reportEmptyUrl()
            } else {
                // Helper to open URLs in custom tabs
                customTabs = LandingCustomTabs(
                        CustomTabsConfig(),
                        CustomTabsLauncher(),
                        requireContext(),
                        landingUrl!!
                )
                // Observed through the view lifecycle and removed from it in onDestroyView.
                viewLifecycleOwner.lifecycle.addObserver(customTabs!!)
                loadUrl(landingUrl!!)
            }
        } else {
            // The URL comes from state, and the web view's saved history and the subscriptions are
            // restored without starting a new load.
            landingUrl = state.url
            webViewComponent!!.getWebView()?.restoreState(savedInstanceState)
            webViewState = EventSubscriptions(webViewComponent)
            webViewState?.restoreSubscriptions(savedInstanceState)
        }

    }

    /**
     * Stores the callback on the login observer before loading, so a login triggered by the load
     * can report its result to the page.
     */
    override fun callJsFunction(url: String, webViewCallback: ResultCallback?) {
        loginObserver?.webViewCallback = webViewCallback
        loadUrl(url)
    }

    /**
     * Records the URL on the tracker first. If authentication is required and the user is not
     * logged in, the login screen opens instead of the page.
     */
    fun loadUrl(url: String) {
        landingUrl = url
        loadingTimeTracker?.url = url
        if (!AuthenticationFacade.isUserLogged() && authHelper!!.authRequired) {
            navigateToLogin()
        } else {
            loadCurrentUrl()
        }
    }

    /**
     * Shows a generic error view if there is some error when handling the URL
     */
    protected fun showError(url: String?, networkError: Boolean) {
        // Marks the error so that the later page and animation callbacks keep the error view
        // visible.
        hasError = true
        // The network variant with a retry button is used only for a network error with a
        // non-empty URL, and retrying reloads that URL. Every other case uses the generic error
        // texts and image.
        if (networkError && !TextUtils.isEmpty(url)) {
            errorView?.setTitle(R.string.landing_network_title)
            errorView?.setSubtitle(R.string.landing_network_subtitle)
            errorView?.setImage(R.drawable.landing_network)
            errorView?.setButton(getString(R.string.landing_error_retry_action), View.OnClickListener { loadUrl(url!!) })
        } else {
            errorView?.setTitle(R.string.landing_error_title)
            errorView?.setSubtitle(R.string.landing_error_subtitle)
            errorView?.setImage(R.drawable.landing_error_view)
        }
        errorView?.visibility = View.VISIBLE
        webViewComponent?.visibility = View.GONE
        hideLoadingIndicator()
    }

    /**
     * Returns true when loading_mode is absent or "visible". For any other mode, it returns false
     * with no network or on Wi-Fi, and true only on the slow cellular subtypes listed below,
     * including UNKNOWN. For example, "loading_mode=auto" on EDGE gives true, while on LTE it
     * gives false. The result is forced to false while a pull-to-refresh is running, and
     * swipeRefreshLayout must already be bound.
     */
    fun shouldShowLoadingIndicator(): Boolean {
        var showLoadingIndicator = if (deeplinkUri?.getQueryParameter("loading_mode") != null && "visible" != deeplinkUri?.getQueryParameter("loading_mode")) {
            // If the loading mode is set AND it's different than "visible" we need to check against connection speed
            val connectionManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val currentNetworkInfo = connectionManager.activeNetworkInfo
            if (currentNetworkInfo == null) {
                false
            } else {
                val networkType = currentNetworkInfo.type
                val networkSubtype = currentNetworkInfo.subtype
                // If it's wifi, we don't have to show the progressbar so we return false
                // If it's cellular we have to check the subtype to know whether the connection is slow
                if (networkType == ConnectivityManager.TYPE_WIFI) {
                    false
                } else {
                    when (networkSubtype) {
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_UNKNOWN,
                        TelephonyManager.NETWORK_TYPE_GSM,
                        TelephonyManager.NETWORK_TYPE_IDEN ->
                            // Slow connection, the loading spinner is displayed
                            true
                        else ->
                            false
                    }
                }
            }
        } else {
            // If the loading-mode is not set OR it's equal to "visible" we must show the loading indicator
            true
        }

        if (showLoadingIndicator && swipeRefreshLayout!!.isRefreshing) {
            showLoadingIndicator = false
        }

        return showLoadingIndicator
    }

    /**
     * Ignored when the fragment is not attached. Otherwise it may start the loading animation,
     * records a SUCCESS status and the trace start, and ends any running pull-to-refresh spinner.
     */
    override fun onPageStarted() {
        if (!isAdded || isDetached) {
            return
        }

        if (shouldShowLoadingIndicator()) {
            webViewAnimator?.loadingAnimator?.start()
        }

        webKitTracer.onStarted(landingUrl)
        trackLoadingStatus(LoadingTimeTracker.LoadingStatus.SUCCESS)
        refreshConfig?.let {
            if (it.swipeRefreshLayout.isRefreshing) {
                it.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Ignored when the fragment is not attached. On error, or while the indicator is shown, the
     * web view stays hidden; otherwise the reveal animation starts.
     */
    override fun onPageFinished() {
        if (!isAdded || isDetached) {
            return
        }
        // With an error or a loading indicator the web view is hidden, otherwise it is animated in
        if (hasError || shouldShowLoadingIndicator()) {
            webViewComponent!!.visibility = View.GONE
        } else {
            webViewAnimator!!.loadingAnimator?.start()
        }
        // Display error view if we have to
        if (hasError) {
            errorView!!.visibility = View.VISIBLE
            // Resetting the flag after the error is shown lets the next page finish start without
            // an error.
            hasError = false
        } else {
            errorView!!.visibility = View.GONE
        }

        webKitTracer.onFinished(landingUrl)

        if (shouldShowLoadingIndicator()) {
            progressIndicator?.start()
            progressIndicator?.visibility = View.VISIBLE
        } else {
            hideLoadingIndicator()
        }
    }

    /**
     * Hides the indicator and then stops its animation.
     */
    fun hideLoadingIndicator() {
        progressIndicator?.visibility = View.GONE
        progressIndicator?.stop()
    }

    /**
     * The context must be an AbstractActivity; any other host makes this cast throw.
     */
    override fun getActionBarComponent(): ActionBarComponent? {
        return (context as AbstractActivity).getComponent(ActionBarComponent::class.java)
    }

    override fun close() {
        navigationComponent?.pop()
    }

    /**
     * Publishes the request code, the result code and the data URI on "activity_for_result_topic".
     * When there is no data URI, an empty bundle is published.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val bundle = Bundle()
        data?.let {
            if (it.data != null) {
                bundle.putInt("request_code", requestCode)
                bundle.putInt("result_code", resultCode)
                bundle.putParcelable("data", data.data)
            }
        }
        WebkitEvents.publish(bundle, "activity_for_result_topic")
    }

    override fun getWebViewState(): EventSubscriptions? = webViewState

    /**
     * Runs when the reveal animation ends. If the indicator rule holds, the indicator is hidden
     * and the web view is shown, and an error then hides the web view again. The web page title
     * replaces the toolbar title unless "use_web_title" is present with a value other than "true".
     */
    override fun onAnimationFinished() {
        if (shouldShowLoadingIndicator()) {
            hideLoadingIndicator()
            webViewComponent?.visibility = View.VISIBLE
        }
        if (hasError) {
            errorView?.visibility = View.VISIBLE
            webViewComponent?.visibility = View.GONE
        } else {
            errorView?.visibility = View.GONE
        }

        val shouldUseWebTitle = if (deeplinkUri?.getQueryParameter("use_web_title") != null){
            deeplinkUri?.getQueryParameter("use_web_title") == "true";
        } else {
            true
        }
        if (shouldUseWebTitle) {
            setToolbarTitle(webViewComponent!!.getTitle())
        }
    }

    private fun trackLoadingStatus(status: LoadingTimeTracker.LoadingStatus) {
        loadingTimeTracker?.sendStatus(status)
    }

    override fun setTitle2(title: String?) {
        setToolbarTitle(title)
    }

    /**
     * Resolves the given resource id as a color through ContextCompat.getColor and returns that
     * color int.
     */
    override fun getDimensionPixels(colorResId: Int): Int = ContextCompat.getColor(requireContext(), colorResId)

    override fun getWebView(): WebViewComponent? = webViewComponent

    override fun getLandingWebView(): WebViewComponent? = webViewComponent

    /**
     * The feature flag chooses between the type-based handler and the external handler. Returning
     * false lets the web view load the URL itself.
     */
    override fun shouldOverrideUrl(webview: WebViewComponent, url: String): Boolean {
        val uri = Uri.parse(url)
        return if ((featureChecker as WebKitFeatureCheckerImpl).isLoadingUrlHandlingEnabled(requireContext())) {
            handleUrlByType(uri)
        } else {
            handleExternalUri(uri)
        }
    }

    override fun shouldOverrideRequest(webview: WebViewComponent, request: WebKitResourcesRequest): Boolean {
        // While detached, every request is claimed as handled, so the web view loads nothing. The
        // request URL must be non-null.
        if (!isAdded || isDetached) return true
        val uri = request.url
        return if ((featureChecker as WebKitFeatureCheckerImpl).isLoadingUrlHandlingEnabled(requireContext())) {
            handleUrlByType(uri!!)
        } else {
            handleExternalUri(uri!!)
        }
    }

    /**
     * Checks the cases in order. A URI the app can open goes to openEmbeddedUrl when its host is
     * "browser", or to startActivity only if intentValidator accepts the intent, with the error
     * view otherwise. A safe web URL is tracked and returns false, so the web view loads it.
     * Anything else opens in a custom tab, or is reported with the error view when no custom tabs
     * helper exists.
     */
    private fun handleExternalUri(landingUri: Uri): Boolean {
        var handled = true
        if (WebKitUrlHelper.canOpenUri(requireContext(), landingUri)) {
            if ("browser" == landingUri.host) {
                openEmbeddedUrl(landingUri)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, landingUri)
                if (intentValidator.resolvesToMercadoLibreApp(intent)) {
                    requireContext().startActivity(intent)
                } else {
                    showError(null, false)
                }
            }
        } else if (WebKitUrlHelper.isSafeWebUrl(landingUri)) {
            loadingTimeTracker?.let {
                it.url = landingUri.toString()
                it.shouldSend = true
                it.startTime = System.currentTimeMillis()
            }
            if (isLandingActivity()) {
                LandingTracker.track(requireContext(), deeplinkUri, landingUri.toString())
            }
            handled = false
        } else if (customTabs == null) {
            val params = HashMap<String, Any?>()
            params["Actual URL"] = landingUrl
            params["New Uri"] = landingUri
            CrashReporter.reportWithContext(params, TrackableException("customTabs object must not be null"))
            showError(null, false)
        } else {
            openCustomTab(landingUri)
        }
        return handled
    }

    /**
     * Handles a URI based on the handler registered for that type
     *
     * @param landingUri The uri to handle
     * @return true if handled, false otherwise
     */
    private fun handleUrlByType(landingUri: Uri): Boolean {
        val typeUri = loadingUrlHandler?.resolveUrlType(requireContext(), landingUri)
        when (typeUri) {
            LoadingUrlHandler.UrlType.SAME_APP -> {
                // An in-app URI is started through SafeIntent, and the web view does not load it.
                val intentForResult = SafeIntent(requireContext(), landingUri)
                requireContext().startActivity(intentForResult)
                return true
            }
            LoadingUrlHandler.UrlType.INTERNAL_APP -> {
                val intent = Intent(Intent.ACTION_VIEW, landingUri)
                requireContext().startActivity(intent)
                return true
            }
            LoadingUrlHandler.UrlType.BROWSER -> {
                openEmbeddedUrl(landingUri)
                return true
            }
            // The only type that returns false: the web view loads the URI, and the load time and
            // tracking are restarted for it.
            LoadingUrlHandler.UrlType.AUTHORIZED_WEB_VIEW -> {
                loadingTimeTracker?.let {
                    it.url = landingUri.toString()
                    it.shouldSend = true
                    it.startTime = System.currentTimeMillis()
                }
                if (isLandingActivity()) {
                    LandingTracker.track(requireContext(), deeplinkUri, landingUri.toString())
                }
                return false
            }
            LoadingUrlHandler.UrlType.UNKNOWN -> {
                if (null == customTabs) {
                    val params = HashMap<String, Any?>()
                    params["Actual URL"] = landingUrl
                    params["New Uri"] = landingUri
                    CrashReporter.reportWithContext(params, TrackableException("customTabs object must not be null"))
                    // Without a custom tabs helper, the failure is reported and the URI is offered
                    // to any app that handles ACTION_VIEW in a new task.
                    val chromeIntent = Intent(Intent.ACTION_VIEW)
                    chromeIntent.data = landingUri
                    chromeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    requireContext().startActivity(chromeIntent)
                    return true
                } else {
                    openCustomTab(landingUri)
                    return true
                }
            }
            null -> {}
        }
        return false
    }

    /**
     * When no activity can open the tab, the failure is reported with both URLs and the error view
     * is shown.
     */
    private fun openCustomTab(landingUri: Uri) {
        try {
            customTabs!!.openUrl(landingUri)
        } catch (e: ActivityNotFoundException) {
            val params = HashMap<String, Any?>()
            params["Actual URL"] = landingUrl
            params["New Uri"] = landingUri
            CrashReporter.reportWithContext(params, TrackableException("Application not installed"))
            showError(null, false)
        }
    }

    fun openEmbeddedUrl(landingUri: Uri) {
        val urlToLoad = landingUri.getQueryParameter("url")
        if (TextUtils.isEmpty(urlToLoad)) {
            // Show an error if the URL is empty
            showError(null, false)
            reportEmptyUrl()
        } else {
            val uriToLoad = Uri.parse(urlToLoad)
            if (uriToLoad?.scheme?.startsWith("http") == true) { // valid uri
                Intent(Intent.ACTION_VIEW, uriToLoad)
                navigationComponent?.navigate(uriToLoad, null, false, null)
            }
        }
    }

    /**
     * Only main-frame failures show the error view. A host lookup failure selects the network
     * variant with retry.
     */
    override fun onResourceRequest(webview: WebViewComponent, request: WebKitResourcesRequest, error: WebkitError) {
        if (isAdded && !isDetached && request.isForMainFrame) {
            trackLoadingStatus(LoadingTimeTracker.LoadingStatus.ERROR)
            showError(request.url.toString(), error.code == WebViewClient.ERROR_HOST_LOOKUP)
        }
    }

    /**
     * A 401 on the main frame, when the deeplink has a "native_login" parameter, goes to login
     * without showing an error. Other main-frame failures show the error view, and every failing
     * response, including sub-resources, is sent to the tracer.
     */
    override fun onResourceResponse(webViewComponent: WebViewComponent, request: WebKitResourcesRequest, errorResponse: WebkitResourcesResponse) {
        if (isAdded && !isDetached) {
            val statusCode = errorResponse.statusCode
            val hasNativeLogin =
                    deeplinkUri?.getQueryParameter("native_login") != null
            if (request.isForMainFrame && statusCode == HttpURLConnection.HTTP_UNAUTHORIZED && hasNativeLogin) {
                navigateToLogin()
                return
            }
            if (request.isForMainFrame) {
                trackLoadingStatus(LoadingTimeTracker.LoadingStatus.ERROR)
                showError(request.url.toString(), errorResponse.statusCode == WebViewClient.ERROR_HOST_LOOKUP)
            }
            webKitTracer.onError(landingUrl)
        }
    }

    /**
     * Records the error status and the trace error, and then shows the error view. A host lookup
     * failure gets the retry button.
     */
    override fun onReceivedError(webViewComponent: WebViewComponent, errorCode: Int, description: String, failingUrl: String) {
        if (isAdded && !isDetached) {
            trackLoadingStatus(LoadingTimeTracker.LoadingStatus.ERROR)
            webKitTracer.onError(landingUrl)
            showError(failingUrl, errorCode == WebViewClient.ERROR_HOST_LOOKUP)
        }
    }

    /**
     * An empty id goes one step back in the web history, or pops this screen when there is no
     * history. A numeric id is a history index: an index above the current position pops this
     * screen, and otherwise the step count is current index minus index. For example, current 3
     * and index 1 give 2 steps back, and when that move is not possible the screen is popped.
     * Other ids are ignored.
     */
    override fun setScreenId(screenId: String?) {

            if (TextUtils.isEmpty(screenId)) {
                if (this.webViewComponent!!.getWebView()?.canGoBack() == true) {
                    this.webViewComponent!!.getWebView()?.goBack()
                } else {
                    navigationComponent?.pop()
                }
            } else {
                if (TextUtils.isDigitsOnly(screenId)) {
                    val parsedIndex = Integer.valueOf(screenId!!)
                    // If the requested index is bigger than the existing history,
                    // the web view is closed and the native screen is shown
                    val history = this.webViewComponent!!.getNavigationHistory()!!
                    val backForwardItems = history.webView.copyBackForwardList()
                    history.backForwardList = backForwardItems
                    if (parsedIndex > backForwardItems.currentIndex) {
                        navigationComponent?.pop()
                    }
                    val currentHistory = this.webViewComponent!!.getNavigationHistory()!!
                    val currentItems = currentHistory.webView.copyBackForwardList()
                    currentHistory.backForwardList = currentItems
                    // How many steps does it take to get back to the requested index
                    val steps = currentItems.currentIndex - parsedIndex
                    if (this.webViewComponent!!.getWebView()?.canGoBackOrForward(-steps) == true) {
                        this.webViewComponent!!.getWebView()?.goBackOrForward(-parsedIndex)
                    } else {
                        navigationComponent?.pop()
                    }

                }
            }
    }

    /**
     * Hands the authentication mode to authHelper. Nothing happens before onViewCreated has built
     * it.
     */
    override fun navigateTo(authenticationMode: String) {
        authHelper?.handle(authenticationMode)
    }

    /**
     * Adds the deeplink under "melidata-tracking-deeplink" when args is a map. The command class
     * is looked up by method name and created by reflection, with UnknownMethodStrategy for names
     * not in the registry. The strategy is then wrapped in ContextGuardStrategy, and method and
     * callback must be non-null.
     */
    override fun onBridgeCall(method: String?, args: Any?, callback: ResultCallback?) {
        if (args is Map<*, *> && deeplinkUri != null) {
            @Suppress("UNCHECKED_CAST")
            (args as MutableMap<String, Any>)["melidata-tracking-deeplink"] = deeplinkUri.toString()
        }
        val commandMethod = method!!
        val commandClass = CommandRegistry.commandClasses[commandMethod] as Class<*>?
        val strategy: LandingStrategy = commandClass?.newInstance() as LandingStrategy? ?: UnknownMethodStrategy(commandMethod)
        ContextGuardStrategy(strategy).handle(landingStrategyLinker, args, callback!!)
    }

    /**
     * Reports the class name and, when present, the deeplink, wrapped around a
     * MalformedURLException.
     */
    private fun reportEmptyUrl() {
        val params = HashMap<String, Any?>()
        params["class"] = javaClass.name
        if (deeplinkUri != null) {
            params["activity_deeplink"] = deeplinkUri.toString()
        }
        CrashReporter.reportWithContext(params, TrackableException("An empty url was sent to web kit", MalformedURLException()))
    }

    /**
     * True only when the runtime class of this object has the same name as WebkitLandingActivity.
     */
    fun isLandingActivity() = javaClass.name == WebkitLandingActivity::class.java.name

    /**
     * Adds the visibility and navigation-manager behaviours, which the navigation component
     * fetched in onViewCreated relies on.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(WebkitVisibilityBehaviour())
        behaviourCollection.addBehaviour(FragmentNavigationManagerBehaviour())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listener init
        webViewDelegate = requireActivity() as? WebViewListener ?: this
        landingStrategyLinker = requireActivity() as? LandingStrategyLinker ?: this
        loginFinishListener = requireActivity() as? LandingListener ?: this
        webViewAnimationDelegate = requireActivity() as? LandingAnimationListener ?: this
        onRefreshListener = requireActivity() as? SwipeRefreshLayout.OnRefreshListener ?: this

        // Arguments
        deeplinkUri = arguments?.getParcelable("args_uri")

        ShieldOperatorHelper()
        // Replaces the raw argument with the resolved deeplink, which every later query parameter
        // read uses.
        deeplinkUri = DeeplinkResolver(requireContext(), deeplinkUri, featureChecker).resolveDeeplink()

        // Tracking runs only for the landing activity and only when a "url" parameter exists.
        if (isLandingActivity() && deeplinkUri?.getQueryParameter("url") != null) {
            LandingTracker.track(requireContext(), deeplinkUri, deeplinkUri?.getQueryParameter("url")!!)
        }

        ShieldOperatorHelper.applyOperatorSupport(behaviourCollection, deeplinkUri)
        val packageManager = requireContext().packageManager
        // Built here from the package manager so that both loadingUrlHandler and handleExternalUri
        // check intents the same way.
        intentValidator = IntentSecurityChecker(PackageManagerResolver(packageManager))
        loadingUrlHandler = LoadingUrlHandler(intentValidator)
    }

    /**
     * If inflating the main layout throws, the load error is tracked and a fallback layout with
     * the generic error texts and image is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            inflater.inflate(R.layout.landing_fragment_webkit, container, false)
        } catch (e: RuntimeException) { // Handle for android.view.InflateException error when inflating the layout
            errorTracking.trackLoadError(requireContext(), deeplinkUri, e)
            val errorView = inflater.inflate(R.layout.landing_fragment_webkit_error, container, false)
            val error = errorView.findViewById<ErrorView>(R.id.landing_error_view)
            error.setTitle(R.string.landing_error_title)
            error.setSubtitle(R.string.landing_error_subtitle)
            error.setImage(R.drawable.landing_error_view)
            errorView
        }
    }

    /**
     * Creates the custom tabs helper when a URL exists and none was built, which covers the
     * restore path. The host reference is replaced with a new weak reference on every start.
     */
    override fun onStart() {
        super.onStart()
        if (!TextUtils.isEmpty(landingUrl)) {
            // Helper to open URLs in custom tabs
            if (customTabs == null) {
                customTabs = LandingCustomTabs(
                        CustomTabsConfig(),
                        CustomTabsLauncher(),
                        requireContext(),
                        landingUrl!!
                )
            }
            customTabs?.hostRef = WeakReference(CustomTabsListener(this, 2))
        }
    }


    /**
     * Unsubscribes from auth events, records a CANCELLED status and drops the tracker, so later
     * tracking calls do nothing. It then clears the trace and cancels the animator.
     * webViewAnimator must have been set in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loginObserver?.let { WebkitEvents.unsubscribeAuth(it) }
        trackLoadingStatus(LoadingTimeTracker.LoadingStatus.CANCELLED)
        loadingTimeTracker = null
        webKitTracer.onCleared()
        loginObserver = null
        pendingPermissionsCallback = null
        customTabs?.let { viewLifecycleOwner.lifecycle.removeObserver(it) }
        val animator = webViewAnimator!!
        animator.loadingAnimator?.let {
            it.cancel()
            it.removeAllListeners()
        }
        animator.listeners.clear()
    }

    /**
     * Opens the login screen with the registration URI in its bundle and hides the loading
     * indicator.
     */
    private fun navigateToLogin() {
        // Stops the page tracking before leaving to the login screen
        webKitTracer.onCleared()
        hideLoadingIndicator()
        val bundle = Bundle()
        bundle.putParcelable("registration_uri", registrationUri)
        navigationComponent?.navigate(Uri.parse("meli://login"), bundle, false, null)
    }

    /**
     * Shows the generic error with a login button that reloads landingUrl, which must be non-null
     * when the button is tapped.
     */
    override fun showLoginError() {
        webViewComponent?.visibility = View.GONE
        errorView?.visibility = View.VISIBLE
        errorView?.setTitle(R.string.landing_error_title)
        errorView?.setSubtitle(R.string.landing_error_subtitle)
        errorView?.setImage(R.drawable.landing_error_view)
        errorView?.setButton(
            R.string.landing_login_button,
            View.OnClickListener {
                loadUrl(landingUrl!!)
            }
        )
    }

    /**
     * Returns the original strings of the permissions that map to a Permission and are not
     * granted. Unmapped strings are dropped; for example, [CAMERA, "x"] with the camera denied
     * gives [CAMERA].
     */
    private suspend fun getNotGrantedPermissions(permissions: Array<out String>): List<String> {
        return permissions.mapNotNull { permission ->
            toPermission(permission)?.let { jetpackPermission ->
                if (!permissionManager.isGranted(jetpackPermission)) permission else null
            }
        }
    }

    /**
     * Saves the command for onRequestPermissionsResult. If nothing is missing, the download starts
     * at once; otherwise each missing permission is requested separately with permissionTags.
     * Unmapped permissions count as granted.
     */
    override fun executeCommand(permissionsCallback: SaveImageCommand, vararg permissions: String) {
        pendingPermissionsCallback = permissionsCallback

        lifecycleScope.launch {
            val notGranted = getNotGrantedPermissions(permissions)
            if (notGranted.isEmpty()) {
                permissionsCallback.requester.download(requireContext(), permissionsCallback.requestData)
            } else {
                notGranted.forEach { permission ->
                    val jetpackPermission = toPermission(permission) ?: return@forEach
                    val options = arrayOf(jetpackPermission)
                    permissionManager.requestPermissions(permissionTags, *options)
                }
            }
        }
    }

    /**
     * Only request code 11 is handled. Grant state is checked again through the permission manager
     * rather than grantResults: when all are granted the download starts, and otherwise the
     * callback gets a null result with "permission". super is always called.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 11) {
            lifecycleScope.launch {
                val  notGranted = getNotGrantedPermissions(permissions)
                if (notGranted.isEmpty()) { // all permissions granted
                    val callback = pendingPermissionsCallback!!
                    callback.requester.download(requireContext(), callback.requestData)
                } else { // at least one permission is denied, the callback returns an error
                    val callback = pendingPermissionsCallback!!
                    requireContext()
                    callback.callback.onResult(null, "permission")
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Starts the given intent unchanged from this fragment.
     */
    override fun startShareChooser(sendIntent: Intent) {
        startActivity(sendIntent)
    }

    /**
     * Ends the landing: the result, when there is one, goes back to the previous screen, and this
     * screen is popped.
     */
    fun finishLanding(data: Intent?, forwardResult: Boolean) {
        // A result bundle is set when there is data or forwardResult is true, and its "data" entry
        // may be null. The screen is always popped.
        if (data != null || forwardResult) {
            val bundle = Bundle()
            bundle.putParcelable("data", data?.data)
            navigationComponent?.setResult(bundle)
        }
        navigationComponent?.pop()
    }
}
