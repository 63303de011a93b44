/*
 * A FrameLayout that hosts a WebKitView and a centered progress indicator, and wires them through
 * a DI container that each view creates for itself. Every constructor stores its arguments and
 * then calls initComponent. That method binds the hosting activity, builds the
 * WebkitComponentConfig from base, app-level and (behind a flag) targeted extension interceptors,
 * adds the child views and hands the web view to the ComponentConfigurator. setup,
 * setupFromBuilder and addStateUpdateListener later apply builders onto that same config object,
 * and loadUrl validates, tracks and loads pages. Window attach and detach register the activity
 * launcher and resume or pause the web view through a shared Main-thread scope, which reset
 * cancels.
 */
package com.quanerex.android.mlwebkit.component

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.mlwebkit.component.config.LoggerConfig
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfigBuilder
import com.quanerex.android.mlwebkit.component.config.WebkitComponentGlobalConfig
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.component.config.extensions.ComponentConfigExtension
import com.quanerex.android.mlwebkit.component.config.extensions.ConfigTarget
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors
import com.quanerex.android.mlwebkit.component.di.componentModule
import com.quanerex.android.mlwebkit.component.di.interceptorsModule
import com.quanerex.android.mlwebkit.component.di.trackerModule
import com.quanerex.android.mlwebkit.component.errors.ErrorDispatcher
import com.quanerex.android.mlwebkit.component.interceptors.error.ComponentDNSErrorInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.error.ComponentLogErrorInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.multi.ComponentInterceptorsLogger
import com.quanerex.android.mlwebkit.component.interceptors.multiple.ComponentStateInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.multiple.LoadingStateInterceptor
import com.quanerex.android.mlwebkit.component.logger.ComponentLogger
import com.quanerex.android.mlwebkit.component.navigation.validator.UrlValidationResult
import com.quanerex.android.mlwebkit.component.navigation.validator.UrlValidator
import com.quanerex.android.mlwebkit.component.startup.ComponentConfigurator
import com.quanerex.android.mlwebkit.component.tracker.melidata.ComponentMeliDataTracker
import com.quanerex.android.mlwebkit.component.util.ComponentContextValidator
import com.quanerex.android.mlwebkit.component.util.ComponentFeatureFlags
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.WebKitViewListener
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.core.utils.WebViewPackageInfo
import com.quanerex.android.mlwebkit.declarative.component.ComponentStateUpdateListener
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity.ActivityResultProvider
import com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity.ActivityResultProviderImpl
import com.quanerex.android.mlwebkit.utils.capabilities.sources.ScreenInfoSource
import com.quanerex.android.mlwebkit.utils.di.DI
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel
import com.quanerex.android.mlwebkit.utils.network.monitor.NetworkMonitorNativeApi
import kotlin.reflect.full.superclasses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class WebkitComponentView : FrameLayout {

    /**
     * Lazy, so the container is created on its first use inside initComponent, after the
     * constructor has stored its arguments.
     */
    private val di: DI by lazy { createDi() }
    /**
     * Lazy because createWebKitView reads isPrefetch and webKitViewListener, which the constructor
     * bodies assign before initComponent first touches this property.
     */
    internal val webKitView: WebKitView by lazy { createWebKitView() }

    private val progressIndicator = AndesProgressIndicatorIndeterminate(context)
    /**
     * These DI lookups resolve on first access, so the bindings made earlier in initComponent
     * decide what they receive.
     */
    private val componentConfigurator by lazy { di.get(ComponentConfigurator::class.java) }
    private val componentMeliDataTracker by lazy { di.get(ComponentMeliDataTracker::class.java) }
    private val loggerConfig by lazy { di.get(LoggerConfig::class.java) }
    private val errorDispatcher by lazy { di.get(ErrorDispatcher::class.java) }
    private val webViewPackageInfo by lazy { di.get(WebViewPackageInfo::class.java) }
    private var nativeActionRequests: List<Any> = emptyList()
    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings. Once reset cancels it,
     * later scope.launch calls in attach, detach, loadUrl or updateWebViewHeight do not run their
     * blocks.
     */
    internal val job = SupervisorJob()
    internal val scope = CoroutineScope(Dispatchers.Main + job)
    private val networkMonitorNativeApi by lazy { di.get(NetworkMonitorNativeApi::class.java) }
    private val componentContextValidator by lazy { di.get(ComponentContextValidator::class.java) }

    internal val webViewFactory = ScreenInfoSource(this, context)

    /**
     * Assigned by every constructor and used only when filtering before-load extensions; null
     * skips that filtering entirely.
     */
    private val extensionContext: ConfigTarget?
    private var rootInView: View? = null
    private var webKitViewListener: WebKitViewListener? = null
    private var isPrefetch = false

    /**
     * Set to true on the first detach, and nothing in this class sets it back.
     */
    internal var detached = false
    /**
     * Assigned in initComponent and kept because reset cancels its scope and initComponent gives
     * it the tracker.
     */
    private lateinit var componentDNSErrorInterceptor: ComponentDNSErrorInterceptor
    /**
     * Assigned once in initComponent; the builders passed to setup, setupFromBuilder and
     * addStateUpdateListener apply onto this same instance.
     */
    internal lateinit var config: WebkitComponentConfig
    internal var currentUrl: String? = null
    private var activity: FragmentActivity? = null
    private var resultProvider: ActivityResultProviderImpl? = null
    /**
     * Cached at the end of initComponent; it gates network monitoring in the attach and detach
     * callbacks.
     */
    private var isComponentContext = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        extensionContext = ConfigTarget.componentType
        initComponent()
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        rootInView: View? = null
    ) : super(context, attrs) {
        extensionContext = ConfigTarget.componentType
        this.rootInView = rootInView
        initComponent()
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        rootInView: View? = null,
        webKitViewListener: WebKitViewListener? = null
    ) : super(context, attrs) {
        extensionContext = ConfigTarget.componentType
        this.rootInView = rootInView
        this.webKitViewListener = webKitViewListener
        initComponent()
    }

    /**
     * Passing null for extensionContext gives a component that receives no global before-load
     * extensions.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        rootInView: View? = null,
        webKitViewListener: WebKitViewListener? = null,
        extensionContext: ConfigTarget? = ConfigTarget.componentType
    ) : super(context, attrs) {
        this.rootInView = rootInView
        this.webKitViewListener = webKitViewListener
        this.extensionContext = extensionContext
        initComponent()
    }

    // Creates an instance whose web view is prepared before it is shown.
    internal constructor(context: Context, isPrefetch: Boolean) : super(context, null) {
        extensionContext = ConfigTarget.componentType
        // A prefetch instance gets no listener, turns on offscreen pre-rastering and never starts
        // network monitoring.
        this.isPrefetch = isPrefetch
        initComponent()
    }

    /**
     * Both branches build a new WebKitView. The prefetch branch sets offscreenPreRaster inside
     * execute, and the safe calls skip it when no WebView instance exists.
     */
    private fun createWebKitView(): WebKitView = if (isPrefetch) {
        WebKitView(context).apply {
            execute { getWebviewInstance()?.settings?.offscreenPreRaster = true }
        }
    } else {
        WebKitView(context, webKitViewListener = webKitViewListener)
    }

    private fun createDi(): DI = DI(
        componentModule,
        interceptorsModule,
        trackerModule
    )

    /**
     * The order matters: DI bindings must exist before the lazy lookups below first resolve, and
     * config must be assigned before it is bound and read.
     */
    fun initComponent() {
        // Any context that is not a FragmentActivity leaves activity null, so no result provider
        // is created and nothing is bound for the activity.
        activity = context as? FragmentActivity
        activity?.let {
            resultProvider = ActivityResultProviderImpl(it)
            di.configure {
                bindStrong(FragmentActivity::class.java, it)
                resultProvider?.let { provider -> bindStrong(ActivityResultProvider::class.java, provider) }
            }
        }

        val appConfig = WebkitComponentGlobalConfig.getAppConfig()

        // The DNS interceptor is the only resolved interceptor kept in a field; the other two live
        // only in the baseInterceptors closure.
        componentDNSErrorInterceptor = di.get(ComponentDNSErrorInterceptor::class.java)
        val logErrorInterceptor = di.get(ComponentLogErrorInterceptor::class.java)
        val interceptorsLogger = di.get(ComponentInterceptorsLogger::class.java)
        // Interceptors every component gets before the app-level ones are merged in.
        val baseInterceptors: (ComponentInterceptors, WebkitComponentConfig) -> Unit = { interceptors, _ ->
            interceptors.errorInterceptor = listOf(logErrorInterceptor, componentDNSErrorInterceptor)
            // The logger follows several stages: bridge connection, load start, navigation and
            // load finish.
            interceptors.onBridgeJsConnectedInterceptors = listOf(interceptorsLogger)
            interceptors.loadStartedInterceptors = listOf(interceptorsLogger)
            interceptors.navigationInterceptors = listOf(interceptorsLogger)
            interceptors.loadFinishedInterceptors = listOf(interceptorsLogger)
        }

        val newConfig = WebkitComponentConfig()
        val componentInterceptors = ComponentInterceptors()
        baseInterceptors(componentInterceptors, newConfig)
        // The base interceptors are merged with the app's interceptors first, and that result is
        // then merged into the defaults of the fresh config.
        newConfig.interceptors = newConfig.interceptors.merge(componentInterceptors.merge(appConfig.interceptors))
        // The app-level native actions are appended to the config's defaults.
        newConfig.nativeAction = newConfig.nativeAction + appConfig.nativeActions

        // Example: an extension with empty configTargets is always added, while one targeting only
        // some other ConfigTarget is skipped for this extensionContext.
        if (ComponentFeatureFlags.configExtensionFlag.isEnabled()) {
            extensionContext?.let {
                val configInterceptors = newConfig.interceptors
                val presentInterceptors = configInterceptors.beforeLoadUrlInterceptors
                // Only extensions without targets or targeting this context are added.
                val extensions = WebkitComponentGlobalConfig.beforeLoadUrlInterceptors.filter { interceptor ->
                    interceptor is ComponentConfigExtension &&
                        (interceptor.configTargets.isEmpty() || interceptor.configTargets.contains(it))
                }
                // Matching extensions are appended after the before-load interceptors already
                // present, not substituted for them.
                configInterceptors.beforeLoadUrlInterceptors = presentInterceptors + extensions
            }
        }
        // The config is published only after it is fully assembled.
        config = newConfig

        // Binding the config here lets later DI lookups receive this exact instance.
        di.configure {
            bindStrong(WebkitComponentAppConfig::class.java, appConfig)
            bindStrong(WebkitComponentConfig::class.java, this@WebkitComponentView.config)
        }

        componentDNSErrorInterceptor.melidataTracker = componentMeliDataTracker
        // First access to webKitView, so createWebKitView runs at this point.
        webKitView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(webKitView)

        // A missing provider counts as restyling disabled.
        val isRestyleEnabled = WebkitComponentGlobalConfig.getAppConfig().restylingMigrationManagerProvider?.invoke() ?: false
        progressIndicator.setRestyleLookAndFeel(isRestyleEnabled)
        progressIndicator.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        progressIndicator.size = AndesProgressSize.XLARGE
        // The indicator starts visible and was added after the web view, so it is drawn on top
        // until hideLoading runs.
        progressIndicator.visibility = View.VISIBLE
        addView(progressIndicator)

        di.configure {
            bindContext(context)
            bindStrong(WebKitView::class.java, webKitView)
            bindStrong(WebkitComponentView::class.java, this@WebkitComponentView)
            bindStrong(CoroutineScope::class.java, scope)
            // rootInView is null unless a constructor received it.
            bindRaw(View::class.java, rootInView)
        }

        loggerConfig.consoleLogger.enabled = config.isDebugEnabled

        // Hands the web view over to the configurator once it is ready.
        val prefetch = isPrefetch
        // Nothing runs if the configurator holds no web view. prefetch is copied to a local first
        // so the closure captures its current value.
        componentConfigurator.webKitView?.execute {
            componentConfigurator.onWebKitViewReady(prefetch)
        }

        isComponentContext = componentContextValidator.isComponentContext
        // The package-info tracking runs as a coroutine on the Main scope and does not block
        // initialization.
        scope.launch { componentMeliDataTracker.trackWebViewPackageInfo(webViewPackageInfo) }
    }

    /**
     * Cancelling job first stops pending scope coroutines. The history clear, the interceptor
     * scope cancel and releaseWebView then tear the web view down.
     */
    fun reset() {
        job.cancel()
        webKitView.execute { webKitView.getWebviewInstance()?.clearHistory() }
        componentDNSErrorInterceptor.scope.cancel()
        webKitView.releaseWebView()
    }

    /**
     * Same teardown as reset, except finishAndComplete invokes onComplete instead of calling
     * releaseWebView directly.
     */
    fun resetWithCallback(onComplete: () -> Unit) {
        job.cancel()
        webKitView.execute { webKitView.getWebviewInstance()?.clearHistory() }
        componentDNSErrorInterceptor.scope.cancel()
        webKitView.finishAndComplete(onComplete)
    }

    fun dispatchMessage(method: String, payload: Map<String, Any>?) {
        // Note the argument order: payload first, then method.
        webKitView.executeJavascriptMethod(payload, method)
    }

    /**
     * Stores the list and returns the Job from the startup-action execution so callers can await
     * or cancel it.
     */
    fun executeNativeActions(nativeActionRequest: List<Any>): Job {
        nativeActionRequests = nativeActionRequest
        return webKitView.executeStartupActions(nativeActionRequest)
    }

    @Deprecated(message = "Use getTitleAsync instead.")
    fun getTitle(): String {
        return webKitView.getTitle()
    }

    suspend fun getTitleAsync() = webKitView.getTitleAsync()

    /**
     * Each call builds a new loading-state interceptor and applies it onto config through a
     * builder that carries only load-finished and navigation interceptors.
     */
    fun addStateUpdateListener(componentStateUpdateListener: ComponentStateUpdateListener) {
        // Mirrors the page loading state on this view.
        val stateInterceptor = object : ComponentStateInterceptor {
            override fun onLoadingStarted() = showLoading()
            override fun onLoadingFinished() = hideLoading()
        }
        val loadingStateInterceptor = LoadingStateInterceptor(
            componentStateUpdateListener::onStateUpdated,
            { webKitView.getTitleAsync() },
            stateInterceptor
        )
        // The `as` cast throws ClassCastException if DI supplies any other WebKitNativeApi
        // implementation.
        val webKitComponentNativeActionApi = di.get(WebKitNativeApi::class.java)

        val componentConfigure = ComponentInterceptors(
            loadFinishedInterceptors = listOf(loadingStateInterceptor),
            navigationInterceptors = listOf(loadingStateInterceptor)
        )
        val builder = WebkitComponentConfigBuilder(interceptors = componentConfigure)
        builder.applyTo(
            config,
            webKitView,
            webKitComponentNativeActionApi as WebKitComponentNativeActionApi
        )
    }

    /**
     * Hides the web view entirely (GONE) while the indicator spins; hideLoading reverses both
     * steps.
     */
    fun showLoading() {
        webKitView.visibility = View.GONE
        progressIndicator.visibility = View.VISIBLE
        progressIndicator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers the activity-result launcher while attached; onDetachedFromWindow unregisters
        // it and clears the reference.
        resultProvider?.registerLauncher()
        scope.launch { webKitView.onResume() }

        // Monitoring runs only for non-prefetch views whose context the validator accepted.
        if (!isPrefetch && isComponentContext) {
            networkMonitorNativeApi.startMonitoring()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resultProvider?.apply {
            launcher?.unregister()
            launcher = null
        }
        // The pause is launched on scope and does nothing once reset has cancelled the job.
        scope.launch { webKitView.onPause() }

        if (!isPrefetch && isComponentContext) {
            networkMonitorNativeApi.stopMonitoring()
        }
        detached = true
    }

    fun addScrollListener(listener: (Int) -> Unit) {
        // Null scroll positions reported by the web view are dropped, so the listener only
        // receives real values.
        webKitView.addScrollListener { scrollY -> scrollY?.let(listener) }
    }

    /**
     * A null listener leaves the scroll listeners unchanged.
     */
    private fun setWebViewScrollChangeListener(onWebViewChangeScrollListener: ((Int) -> Unit)?) {
        onWebViewChangeScrollListener?.let { onWebViewChangeScrollListener ->
            addScrollListener(onWebViewChangeScrollListener)
        }
    }

    fun getCurrentUri(): Uri {
        val uri = currentUrl?.let { Uri.parse(it) } ?: Uri.EMPTY
        return config.properties.uri ?: uri
    }

    /**
     * An invalid URL is dispatched as an error, and the method returns without loading the page or
     * changing currentUrl.
     */
    fun loadUrl(url: String) {
        val urlValidator = UrlValidator()
        val validationResult = urlValidator.validate(url)
        if (validationResult is UrlValidationResult.ErrorResult) {
            val error = validationResult.error.result(url)
            // The error interceptors log it (ComponentLogErrorInterceptor) and notify the app's.
            errorDispatcher.dispatchError(error)
            return
        }
        // Falls back to the view's superclass name when not hosted by a FragmentActivity.
        val currentViewName = activity?.javaClass?.simpleName
            ?: WebkitComponentView::class.superclasses.firstOrNull()?.java?.simpleName
            ?: ""
        // Tracking is asynchronous on the Main scope, while loadPage below is called
        // synchronously.
        scope.launch {
            componentMeliDataTracker.trackLoadUrl(url, currentViewName)
        }
        webKitView.loadPage(url)
        currentUrl = url
    }

    private fun setWebkitViewHeight(isFitHeightToContent: Boolean) {
        if (isFitHeightToContent) {
            webKitView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            webKitView.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * The config values are read now but applied in a coroutine on the Main scope, which is
     * skipped after reset.
     */
    fun updateWebViewHeight() {
        val isFitHeightToContent = config.fitToContentHeight
        val isWebViewScrollLocked = config.isWebViewScrollLocked
        scope.launch {
            setWebkitViewHeight(isFitHeightToContent)
            webKitView.isNestedScrollingEnabled = !isWebViewScrollLocked
        }
    }

    /**
     * The color is applied to both the frame and the web view so the web view does not show a
     * different background over this view.
     */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        webKitView.setBackgroundColor(color)
    }

    /**
     * A fresh builder is configured by the caller's lambda and applied onto the existing config.
     * Logging changes only if the builder set isDebugEnabled, and the height and scroll settings
     * are then re-applied.
     */
    fun setup(extend: WebkitComponentConfigBuilder.() -> Unit) {
        val webKitNativeApi = di.get(WebKitNativeApi::class.java)
        val builder = WebkitComponentConfigBuilder()
        builder.extend()
        builder.applyTo(
            config,
            webKitView,
            webKitNativeApi as WebKitComponentNativeActionApi
        )
        builder.isDebugEnabled?.let { isDebugEnabled ->
            loggerConfig.consoleLogger.enabled = isDebugEnabled
        }
        updateWebViewHeight()
        setWebViewScrollChangeListener(onWebViewChangeScrollListener = builder.properties?.onWebViewChangeScrollListener)
    }

    /**
     * Same as setup, but applies a builder the caller has already filled in.
     */
    fun setupFromBuilder(configBuilder: WebkitComponentConfigBuilder) {
        val webKitNativeApi = di.get(WebKitNativeApi::class.java)
        configBuilder.applyTo(
            config,
            webKitView,
            webKitNativeApi as WebKitComponentNativeActionApi
        )
        configBuilder.isDebugEnabled?.let { isDebugEnabled ->
            loggerConfig.consoleLogger.enabled = isDebugEnabled
        }
        updateWebViewHeight()
        setWebViewScrollChangeListener(onWebViewChangeScrollListener = configBuilder.properties?.onWebViewChangeScrollListener)
    }

    fun hideLoading() {
        webKitView.visibility = View.VISIBLE
        progressIndicator.stop()
        progressIndicator.visibility = View.GONE
    }

    fun stopLoad() {
        // stopLoading is called only when a WebView instance exists, but the message below is
        // logged either way.
        webKitView.execute { webKitView.getWebviewInstance()?.stopLoading() }
        ComponentLogger.logger.log(
            WebkitLogLevel.VERBOSE,
            WebkitLogCategory.LIFE_CYCLE,
            "WebView load has stopped.",
            null
        )
    }

    fun getWebAppInfo(): WebApplicationInfo {
        return webKitView.webApplicationInfo
    }

    /** The component is seen again (its page resumed or was shown). */
    fun onViewAppeared() {
        webKitView.onViewAppeared()
    }

    /** The component stopped being seen (its page paused or was hidden). */
    fun onViewDisappeared() {
        webKitView.onViewDisappeared()
    }

    companion object {}
}
