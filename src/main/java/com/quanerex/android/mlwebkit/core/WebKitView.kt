/*
 * Hosts a WebView inside a RelativeLayout and serves as the coroutine scope for its work, on the
 * main thread under a supervisor job. Startup takes one of two paths. It either builds the WebView
 * at once, or, behind a feature flag, starts WebView through WebViewCompat.startUpWebView with a
 * background executor and finishes on the main thread. Calls made meanwhile through execute() wait
 * in an unbounded channel, drained in order once startup completes. Startup sets up a core
 * configuration, a native action engine and DI bindings, and configure() later merges new settings
 * into that configuration. Loads pass through the configured load interceptors, optionally under a
 * time limit, and the view can swap in a preloaded WebView, rebuild one whose render process died,
 * and tear everything down in handleFinish.
 */
package com.quanerex.android.mlwebkit.core

import android.content.Context
import android.util.AndroidRuntimeException
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.webkit.WebViewCompat
import com.quanerex.android.mlwebkit.core.action.ActionListeners
import com.quanerex.android.mlwebkit.core.action.CrossJsInvocation
import com.quanerex.android.mlwebkit.core.action.Initializer
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.core.action.NativeActionEngine
import com.quanerex.android.mlwebkit.core.action.PropertyWrapper
import com.quanerex.android.mlwebkit.core.action.UrlHandler
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.clients.BridgeWebViewClient
import com.quanerex.android.mlwebkit.core.clients.VideoWebChromeClient
import com.quanerex.android.mlwebkit.core.config.observable.ObservableHeightConfig
import com.quanerex.android.mlwebkit.core.config.webkit.WebKitConfig
import com.quanerex.android.mlwebkit.core.config.webkit.WebKitConfigBuilder
import com.quanerex.android.mlwebkit.core.config.webview.FitContentTouchListener
import com.quanerex.android.mlwebkit.core.config.webview.WebViewConfigurator2
import com.quanerex.android.mlwebkit.core.config.webview.WebkitWebViewKeyboardType
import com.quanerex.android.mlwebkit.core.di.CoreDiModule
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.InterceptorConfig
import com.quanerex.android.mlwebkit.core.interceptors.UrlLoadInterceptor
import com.quanerex.android.mlwebkit.core.js.WebKitJavascriptChannel
import com.quanerex.android.mlwebkit.core.js.message.JsMessage
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.core.logger.CoreLogger
import com.quanerex.android.mlwebkit.core.monitoring.TracerProvider
import com.quanerex.android.mlwebkit.core.monitoring.events.WebKitAttachPreloadWebViewEvent
import com.quanerex.android.mlwebkit.core.navigation.NavigationController
import com.quanerex.android.mlwebkit.core.preload.PreloadWebView
import com.quanerex.android.mlwebkit.core.timeouts.OnBridgeConnectionTimeout
import com.quanerex.android.mlwebkit.core.utils.ViewVisibility
import com.quanerex.android.mlwebkit.core.utils.WebKitCookieManager
import com.quanerex.android.mlwebkit.core.utils.WebKitFeatureFlags
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mlwebkit.core.utils.WebViewStartUpHelper
import com.quanerex.android.mlwebkit.core.video.VideoFullScreenState
import com.quanerex.android.mlwebkit.core.video.WebkitVideoFullScreenActivity
import com.quanerex.android.mlwebkit.utils.di.DI
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel
import com.quanerex.android.mlwebkit.utils.monitoring.MonitoringSession
import com.quanerex.android.mlwebkit.utils.screenshot.ScreenshotEventManager
import com.quanerex.android.mlwebkit.utils.screenshot.ScreenshotSubscriptionError
import com.quanerex.android.mlwebkit.utils.screenshot.ScreenshotSubscriptionResult
import com.quanerex.android.mlwebkit.utils.tracker.issuetracker.IssueTracker
import com.quanerex.android.mlwebkit.utils.ui.edgetoedge.EdgeToEdgeInsets
import com.quanerex.android.mlwebkit.utils.ui.edgetoedge.EdgeToEdgeProperties
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A layout that owns at most one WebView at a time and is its own CoroutineScope. Everything
 * launched here runs on the main thread and is cancelled together by handleFinish. The private
 * constructor takes the IO dispatcher and the optional listener that receives errors, preload
 * attaches, rebuilds, bridge timeouts and screenshots.
 */
class WebKitView private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val coroutineDispatcherIO: CoroutineDispatcher,
    private val webKitViewListener: PageViewListener?,
) : RelativeLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * Java-friendly constructor set that uses Dispatchers.IO for the background work: the startup
     * executor and the screenshot subscription.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        webKitViewListener: PageViewListener? = null,
    ) : this(context, attrs, defStyleAttr, Dispatchers.IO, webKitViewListener)

    /**
     * Same as above but with the IO dispatcher passed in. It is required and comes last, which
     * keeps this signature apart from the generated overloads.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        webKitViewListener: PageViewListener? = null,
        coroutineDispatcherIO: CoroutineDispatcher,
    ) : this(context, attrs, defStyleAttr, coroutineDispatcherIO, webKitViewListener)

    companion object {

        internal val melidataInterfaces = listOf<String>(
            "com.quanerex.android.melidata.MelidataWebAppInterface",
        )

        // Header pair that reloadRequest adds so a reload asks the server instead of the WebView's
        // HTTP cache.
        private const val HEADER_CACHE_CONTROL = "Cache-Control"
        private const val CACHE_CONTROL_NO_CACHE = "no-cache"
    }

    /**
     * Built on first use from the core module. The injected properties below and the bindings made
     * by di.configure all go through this one container, so each view instance has its own graph.
     */
    private val di: DI by lazy { DI(CoreDiModule.coreModule) }

    private val webViewConfigurator: WebViewConfigurator2 by di.inject()
    private val javascriptChannel: WebKitJavascriptChannel by di.inject()
    val navigationController: NavigationController by di.inject()

    /**
     * A set, so adding the same listener instance twice registers it once. notifyScrollListeners
     * calls every entry with the current scrollY.
     */
    private val scrollListeners = mutableSetOf<(Int?) -> Unit>()
    /**
     * Supervisor job, so one failing child coroutine does not cancel the others. Cancelling it in
     * handleFinish stops all work launched from this view, including the queue consumer started in
     * init.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val webApplicationInfo: WebApplicationInfo by di.inject()

    /**
     * User agent read from a fresh WebView before the configurator touches its settings. It is
     * null until a WebView is created, and getOriginalUserAgent turns null into an empty string.
     */
    private val originalUserAgent = MutableStateFlow<String?>(null)
    private val configureCalled = AtomicBoolean(false)

    // Set once a configuration has been applied to the WebView.
    private val webViewAttached = MutableStateFlow(false)

    // Set once the WebView has been created and added to this view.
    private val startupComplete = MutableStateFlow(false)

    // Actions requested before the WebView is ready wait here.
    private val actionChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    private val observableConfig: ObservableHeightConfig by di.inject()
    private val tracerProvider: TracerProvider by di.inject()
    private val coreCookie: WebKitCookieManager by di.inject()

    /**
     * Safe-area insets, seeded by setFirstInsets and replaced by updateSafeArea. getInsets returns
     * the latest value.
     */
    private var insets = EdgeToEdgeInsets()

    /**
     * Created on first use, so it is only built when screenshot monitoring is first started or
     * stopped.
     */
    private val screenshotEventManager by lazy { ScreenshotEventManager(context) }

    /**
     * Current configuration. prepareCoreConfiguration sets it at startup, and updateConfig's merge
     * or setConfig replaces it. It is null before startup.
     */
    private var config: WebKitConfig? = null

    /**
     * Engine made by prepareCoreConfiguration. It is readable from outside but only this class
     * assigns it.
     */
    var nativeActionEngine: NativeActionEngine? = null
        private set

    /**
     * Set by markDestroyed. The startup helper is handed a lambda that reads it.
     */
    private var destroyed = false

    /**
     * True only after pauseWebView paused the WebView, so resumeWebView never resumes a WebView
     * this class did not pause.
     */
    private var paused = false

    /**
     * Stored by setFitToContentHeight and applyFitToContentHeight.
     */
    private var fitToContentHeight: Boolean = false

    /**
     * True while the last screenshot subscription succeeded. unsubscribeFromScreenshotEvent stops
     * the manager only when it is set.
     */
    private var screenshotMonitoringEnabled = false

    /**
     * Last url reported by the UrlLoadInterceptor installed in prepareCoreConfiguration, or the
     * url given to attachWebView. reloadWithTimeout reloads it.
     */
    private var currentUrl: String? = null

    // Set by reloadWithTimeout for the request it loads next.
    private var loadTimeLimit: LoadTimeLimit? = null
    /**
     * Url of a render-process rebuild that was postponed because the view was not shown.
     * onWindowVisibilityChanged replays it on the next VISIBLE.
     */
    private var pendingUrl: String? = null
    /**
     * Counts rebuilds over the view's lifetime; it is only ever incremented. The rebuild
     * interceptors and the listener receive the count as the attempt number.
     */
    private var renderRestartCount = 0
    /**
     * Detached and cleared in onDetachedFromWindow and in handleFinish.
     */
    private var monitoringSession: MonitoringSession? = null

    /**
     * Null before startup, between detachWebView and attachWebView, during a rebuild, and after
     * handleFinish, which is why every use goes through a safe call.
     */
    private var webView: WebView? = null
    /**
     * Color set before startup finished. Only the last one is kept, and it is applied just before
     * the WebView is added.
     */
    private var pendingBackgroundColor: Int? = null

    init {
        // Flag read with default false. When on, the WebView starts asynchronously; otherwise
        // internalInit builds it synchronously inside the constructor.
        if (FeatureFlagChecker.isFeatureEnabled("is_webkit_init_async_webview_enabled", false)) {
            // Queue consumer. It waits until startup completes, then runs each queued action in
            // order, one at a time on the main thread, until the channel is closed or the job is
            // cancelled. Failures outside runQueuedAction reach the listener as actionQueue
            // errors.
            launch(CoroutineExceptionHandler { _, throwable -> notifyError("actionQueue", throwable) }) {
                startupComplete.first { it }
                actionChannel.consumeEach { action ->
                    runQueuedAction(action)
                }
            }
            try {
                // The startup config gets the IO dispatcher as its executor, a lambda that reads
                // destroyed, and a callback that reports a missing system WebView to the error
                // listeners. A null config skips startup, so startupComplete stays false and
                // queued actions keep waiting.
                val startUpConfig = WebViewStartUpHelper.createStartUpConfig(
                    context,
                    coroutineDispatcherIO.asExecutor(),
                    { destroyed },
                    { launch { onMissingSystemWebViewError() } },
                )
                if (startUpConfig != null) {
                    // The completion callback finishes initialization on the main-thread scope.
                    WebViewCompat.startUpWebView(context, startUpConfig) {
                        launch { internalSuspendInit() }
                    }
                }
            } catch (exception: AndroidRuntimeException) {
                // startUpWebView can throw AndroidRuntimeException. It is reported to the listener
                // instead of escaping the constructor.
                notifyError("WebViewCompat.startUpWebView", exception)
            }
        } else {
            internalInit()
        }
    }

    fun load(url: String) {
        load(WebKitRequest(url))
    }

    fun load(request: WebKitRequest) {
        // A time limit that reloadWithTimeout set for this very request bounds its interception.
        val timeLimit = loadTimeLimit?.takeIf { it.request === request }
        // The limit is used once: clearing it here means a later load of the same request object
        // runs without it.
        if (timeLimit != null) loadTimeLimit = null
        // Interceptors may suspend, so the load runs in a coroutine on the view scope. It is
        // cancelled if handleFinish runs first.
        launch {
            val intercepted = if (timeLimit == null) {
                // Without a limit, a null from the interceptors cancels the load.
                interceptLoadUrl(request) ?: return@launch
            } else {
                // Wrapping keeps the two nulls apart: a null InterceptedLoad means the limit
                // passed, while a null inside it means an interceptor cancelled the load. Example:
                // with a 2000 ms limit and an interceptor needing 3000 ms, the interceptor
                // coroutine is cancelled at 2000 ms and the branches below decide.
                val result = withTimeoutOrNull(timeLimit.millis) { InterceptedLoad(interceptLoadUrl(request)) }
                when {
                    result != null -> result.request ?: return@launch
                    // Past the limit, the request starts as it is only when startRequest was set.
                    timeLimit.startRequest -> request
                    else -> return@launch
                }
            }
            // The headers the interceptors added go with the request.
            webView?.loadUrl(intercepted.url, intercepted.headers)
        }
    }

    /**
     * Synchronous startup path, run from the constructor. The config and engine are made first,
     * and the user agent is captured before the configurator edits settings. Both readiness flags
     * are set before the WebView is added, so any execute() from then on runs directly.
     */
    private fun internalInit() {
        try {
            CoreLogger.logger.log(
                WebkitLogLevel.VERBOSE,
                WebkitLogCategory.LIFE_CYCLE,
                "Starting the WebView",
            )

            prepareCoreConfiguration()

            val webView = WebView(context)
            originalUserAgent.value = webView.settings.userAgentString

            this@WebKitView.webView = webView

            // Handed to the DI binding so that whatever receives it can call markDestroyed.
            val onDestroy = { markDestroyed() }
            di.configure { bindWebKitView(this@WebKitView, onDestroy) }

            this.webView?.let { it.layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT) }
            // Every scroll the configurator reports is forwarded to the scroll listeners.
            webViewConfigurator.configure(this.webView) {
                notifyScrollListeners()
            }

            // Unlike the asynchronous path, this also marks webViewAttached, so execute() runs
            // actions immediately without waiting for configure().
            startupComplete.value = true
            webViewAttached.value = true

            // Applies a color set before startup, then adds the WebView as a child.
            this@WebKitView.webView?.also { webView ->
                pendingBackgroundColor?.let {
                    webView.setBackgroundColor(it)
                    pendingBackgroundColor = null
                }
                addView(webView)
            }
        } catch (exception: AndroidRuntimeException) {
            val message = "An exception was thrown when trying to initialize WebkitView.: ${exception.message ?: exception}"
            CoreLogger.logger.log(
                WebkitLogLevel.ERROR,
                WebkitLogCategory.LIFE_CYCLE,
                String.format("Failed to start the WebView: %s", message),
            )
            // Reported to the listener. If the WebView constructor threw, the view has no WebView
            // and startupComplete stays false.
            notifyError("internalInit", exception)
        }
    }

    /**
     * Asynchronous startup path, run on the main scope once WebView has started up. Here the
     * WebView is created before prepareCoreConfiguration, and only startupComplete is set, after
     * addView. webViewAttached waits for updateConfig or attachWebView, so execute() keeps
     * queueing until then while the consumer drains the queue.
     */
    private suspend fun internalSuspendInit() {
        try {
            CoreLogger.logger.log(
                WebkitLogLevel.VERBOSE,
                WebkitLogCategory.LIFE_CYCLE,
                "Starting the WebView",
            )
            // coroutineScope only groups these steps; nothing inside suspends.
            coroutineScope {
                val webView = WebView(context)
                originalUserAgent.value = webView.settings.userAgentString
                this@WebKitView.webView = webView
                prepareCoreConfiguration()
            }

            val onDestroy = { markDestroyed() }
            di.configure { bindWebKitView(this@WebKitView, onDestroy) }

            webView?.let { it.layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT) }
            webViewConfigurator.configure(webView) {
                notifyScrollListeners()
            }

            webView?.also { webView ->
                pendingBackgroundColor?.let {
                    webView.setBackgroundColor(it)
                    pendingBackgroundColor = null
                }
                addView(webView)
            }
            // Set last, so queued actions only run once the WebView is in the hierarchy.
            startupComplete.value = true
        } catch (exception: AndroidRuntimeException) {
            val message = "An exception was thrown when trying to initialize WebkitView.: ${exception.message ?: exception}"
            CoreLogger.logger.log(
                WebkitLogLevel.ERROR,
                WebkitLogCategory.LIFE_CYCLE,
                String.format("Failed to start the WebView: %s", message),
            )
            notifyError("internalSuspendInit", exception)
        }
    }

    /**
     * The VISIBLE notification first replays a postponed render-process rebuild. The WebView is
     * then resumed before the page hears view_appeared, and screenshot monitoring starts on the IO
     * dispatcher.
     */
    fun onViewAppeared() {
        onWindowVisibilityChanged(View.VISIBLE)
        resumeWebView()
        executeJavascriptMethod(null, "view_appeared")
        config?.actionApi?.viewState?.visibility = ViewVisibility.APPEARED
        subscribeToScreenshotEvent()
    }

    /**
     * Mirror of onViewAppeared. The page hears view_disappeared while the WebView still runs, and
     * the WebView is paused last.
     */
    fun onViewDisappeared() {
        executeJavascriptMethod(null, "view_disappeared")
        config?.actionApi?.viewState?.visibility = ViewVisibility.DISAPPEARED
        unsubscribeFromScreenshotEvent()
        pauseWebView()
    }

    /**
     * Delivered on the main thread through the view scope, so nothing reaches the listener once
     * handleFinish has cancelled the job.
     */
    internal fun notifyError(operation: String, cause: Throwable) {
        launch {
            webKitViewListener?.onError(operation, cause)
        }
    }

    /**
     * Only asks the WebView for input focus, on the main scope. It does nothing when there is no
     * WebView.
     */
    fun openKeyboard(inputType: WebkitWebViewKeyboardType) {
        launch {
            webView?.requestFocus()
        }
    }

    internal fun setConfig(config: WebKitConfig?) {
        this.config = config
    }

    internal fun getWebviewInstance(): WebView? {
        return webView
    }

    fun getCurrentUrl(): String? {
        return currentUrl
    }

    internal fun getConfig(): WebKitConfig? = config

    internal fun setFitToContentHeight(fitToContentHeight: Boolean) {
        this.fitToContentHeight = fitToContentHeight
    }

    fun setFirstInsets(insets: EdgeToEdgeInsets) {
        this.insets = insets
    }

    internal fun getInsets(): EdgeToEdgeInsets = insets

    /**
     * The observable config's height flow, exposed to callers as StateFlow<*>.
     */
    fun getWebkitObservable(): StateFlow<*> {
        return observableConfig.heightFlow
    }

    /**
     * Swaps in a preloaded WebView. The current one is detached and destroyed, and the preload is
     * bound in DI, configured, added and given the current config's settings. Both readiness flags
     * are then set, so queued and later actions run against it. The page gets a wk:preload:attach
     * event, and the time taken is reported to the tracer.
     */
    internal suspend fun attachWebView(preloadWebView: PreloadWebView, webUrl: String?) {
        val start = System.currentTimeMillis()
        currentUrl = webUrl
        // Suspends until startupComplete. The old WebView is destroyed here, whereas detachWebView
        // leaves that to its caller.
        detachWebView()?.destroy()
        webView = preloadWebView
        di.configure { bindWebView(preloadWebView) }
        webViewConfigurator.configure(preloadWebView) {
            notifyScrollListeners()
        }
        addView(preloadWebView)
        // A preloaded page may have been scrolled, so it is reset to the top here.
        preloadWebView.scrollY = 0
        config?.let { webViewConfigurator.updateSettings(webView, it) }
        startupComplete.value = true
        webViewAttached.value = true
        tracerProvider.isActive = true
        notifyPreloadAttach(webUrl)
        // JSONObject.quote yields a quoted, escaped string literal, so the url enters the script
        // as one string. A null url is sent as UNKNOWN.
        val script = String.format(
            "\n            window.dispatchEvent(new CustomEvent(\"wk:preload:attach\", { detail: { url: %s } }));\n            ",
            JSONObject.quote(currentUrl ?: "UNKNOWN"),
        )
        webView?.evaluateJavascript(script, null)
        val duration = System.currentTimeMillis() - start
        tracerProvider.onEvent(WebKitAttachPreloadWebViewEvent(duration))
    }

    private fun notifyPreloadAttach(webUrl: String?) {
        launch {
            webKitViewListener?.onPreloadAttached(webUrl)
        }
    }

    /**
     * The session's onDetached runs on the view scope. The reference is cleared at once, so
     * handleFinish will not detach it again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        monitoringSession?.let { session ->
            launch {
                session.onDetached()
            }
            monitoringSession = null
        }
    }

    /**
     * Public so onViewAppeared can call it. A VISIBLE change replays a rebuild that was postponed
     * while the view was hidden.
     */
    public override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            pendingUrl?.let { rebuildAfterRenderProcessGone(it) }
        }
    }

    /**
     * Removes the current WebView and returns it without destroying it, so the caller owns it
     * afterwards. It suspends until startup completes, sends wk:preload:detach while the WebView
     * is still attached, and returns null when there is no WebView. Tracing stays off until a
     * WebView is attached again.
     */
    suspend fun detachWebView(): WebView? {
        startupComplete.first { it }
        val script = String.format(
            "\n            window.dispatchEvent(new CustomEvent(\"wk:preload:detach\", { detail: { url: %s } }));\n            ",
            JSONObject.quote(currentUrl ?: "UNKNOWN"),
        )
        webView?.evaluateJavascript(script, null)
        val preloadWebView = webView ?: return null
        removeView(preloadWebView)
        // Unregistering callbacks stops the detached WebView from reporting to this view's
        // configurator.
        webViewConfigurator.unregisterCallbacks(preloadWebView)
        webView = null
        tracerProvider.isActive = false
        return preloadWebView
    }

    /**
     * Runs the action now when the view is fully ready; otherwise queues it for the consumer
     * started in init. Example: on the asynchronous path, configure() called right after the
     * constructor is queued and runs once startup completes. After handleFinish closes the
     * channel, queueing throws from getOrThrow.
     */
    fun execute(action: () -> Unit) {
        if (startupComplete.value && webViewAttached.value) {
            action()
        } else {
            actionChannel.trySend { action() }.getOrThrow()
        }
    }

    private suspend fun executeSuspend(action: suspend () -> Unit) {
        if (startupComplete.value && webViewAttached.value) {
            action()
        } else {
            actionChannel.trySend(action)
        }
    }

    /**
     * Runs the action now when ready. Otherwise it suspends the caller and queues a wrapper that
     * resumes it with the action's value or exception, so failures reach the caller as throws.
     */
    private suspend inline fun <T> executeSuspendWithResult(crossinline action: suspend () -> T): T {
        if (startupComplete.value && webViewAttached.value) {
            return action()
        }
        return suspendCancellableCoroutine { continuation ->
            val sendResult: suspend () -> Unit = {
                continuation.resumeWith(runCatching { action() })
            }
            val result = actionChannel.trySend(sendResult)
            // Once handleFinish has closed the channel, the caller fails at once with the close
            // cause or an IllegalStateException instead of staying suspended.
            if (result.isClosed && continuation.isActive) {
                val error = result.exceptionOrNull()
                    ?: IllegalStateException("WebKitView: action queue is closed; cannot enqueue suspending action")
                continuation.resumeWith(Result.failure(error))
            }
        }
    }

    /**
     * The layout's own background is always set. The WebView gets the color now if startup
     * finished; otherwise the color is held until the WebView is added.
     */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        if (startupComplete.value) {
            webView?.setBackgroundColor(color)
        } else {
            pendingBackgroundColor = color
        }
    }

    /**
     * Sends a JsMessage with the method name and payload through the JavaScript channel, launched
     * on the main scope. A null payload sends null args.
     */
    internal fun executeJavascriptMethod(
        payload: Any?,
        method: String,
    ) {
        launch {
            javascriptChannel.executeJavascriptMethod(JsMessage(method = method, args = payload))
        }
    }

    /**
     * Starts at once without waiting for startup, and does nothing while the engine is null.
     * runStartupActions is the variant that waits.
     */
    internal fun executeStartupActions(requests: List<*>): Job {
        return launch {
            nativeActionEngine?.executeStartupActions(requests)
        }
    }

    /**
     * The builder runs later, inside updateConfig, once execute lets it through. configureCalled
     * is set even while that call is still queued.
     */
    fun configure(builder: WebKitConfigBuilder.() -> Unit) {
        configureCalled.set(true)
        execute {
            updateConfig(builder)
        }
    }

    /**
     * Runs [setup] (a page configurator that configures this view) through execute(), so a setup
     * made before startup runs once the WebView is ready.
     */
    fun setupConfiguration(setup: () -> Unit) {
        execute(setup)
    }

    /**
     * Loads the page's first url. Through execute(), so a url given before the WebView exists
     * waits for it instead of being dropped as load() alone would.
     */
    fun loadPage(url: String) {
        execute { load(url) }
    }

    /**
     * Runs the page's startup actions once the WebView has started. Returns the job that runs
     * them, or null when there are none.
     */
    fun runStartupActions(actions: List<*>): Job? {
        if (actions.isEmpty()) return null
        return launch {
            // Waits for startupComplete only, not for webViewAttached.
            startupComplete.first { it }
            nativeActionEngine?.executeStartupActions(actions)
        }
    }

    /**
     * Tells [listener] the WebView's vertical scroll position each time it scrolls (null when
     * there is no WebView at that moment).
     */
    fun addScrollListener(listener: (Int?) -> Unit) {
        scrollListeners.add(listener)
    }

    /**
     * Exposes [bridge] to the page's JavaScript under [name] (WebView.addJavascriptInterface); it
     * is seen from the next page load on. Does nothing before the WebView exists: callers go
     * through execute().
     */
    fun addJavascriptInterface(bridge: Any, name: String) {
        webView?.addJavascriptInterface(bridge, name)
    }

    /** The host's onPause: pauses the WebView (as onViewDisappeared does). */
    fun onPause() {
        pauseWebView()
    }

    /** The host's onResume: resumes a WebView that onPause paused. */
    fun onResume() {
        resumeWebView()
    }

    /**
     * Releases the WebView when the host goes away: screenshot monitoring stops and the view is
     * finished (handleFinish).
     */
    fun releaseWebView() {
        finishAndComplete {}
    }

    /**
     * Before startup, the title read waits in the action queue. A missing WebView gives an empty
     * string.
     */
    suspend fun getTitleAsync(): String {
        return executeSuspendWithResult { webView?.title ?: "" }
    }

    @Deprecated(message = "Use getTitleAsync instead.")
    fun getTitle(): String {
        return webView?.title ?: ""
    }

    @Deprecated(message = "Use getOriginalUserAgentAsync instead.")
    fun getOriginalUserAgent(): String {
        return originalUserAgent.value ?: ""
    }

    /**
     * Stores the new insets and sends the page a left/top/right/bottom map under
     * wk:safe-area:change.
     */
    internal fun updateSafeArea(properties: EdgeToEdgeProperties) {
        val safeAreaInsets = properties.insets
        insets = safeAreaInsets
        executeJavascriptMethod(
            mapOf(
                "left" to safeAreaInsets.left,
                "top" to safeAreaInsets.top,
                "right" to safeAreaInsets.right,
                "bottom" to safeAreaInsets.bottom,
            ),
            "wk:safe-area:change",
        )
    }

    /**
     * Starts the manager with a callback that forwards each screenshot to the listener. Any result
     * other than ScreenshotSubscriptionError counts as enabled.
     */
    suspend fun enableScreenshotMonitoring(): ScreenshotSubscriptionResult {
        val result = screenshotEventManager.start {
            webKitViewListener?.onScreenshotTaken()
        }
        screenshotMonitoringEnabled = result !is ScreenshotSubscriptionError
        return result
    }

    internal fun stopScreenshotMonitoring() {
        screenshotMonitoringEnabled = false
        screenshotEventManager.stop()
    }

    /**
     * Only with the pause flag on: marks the view paused and pauses the WebView. Any throwable,
     * from the flag check or the WebView, is swallowed, so lifecycle calls never throw.
     */
    private fun pauseWebView() {
        try {
            if (WebKitFeatureFlags.pauseWebViewFlag.isEnabled()) {
                paused = true
                webView?.onPause()
            }
        } catch (t: Throwable) {
            // Nothing to do here
        }
    }

    /**
     * Resumes only a WebView this class paused, and does nothing with the flag off. Example:
     * onResume without an earlier onPause returns at the paused check.
     */
    private fun resumeWebView() {
        try {
            if (WebKitFeatureFlags.pauseWebViewFlag.isEnabled()) {
                if (!paused) return
                paused = false
                webView?.onResume()
            }
        } catch (t: Throwable) {
            // Nothing to do here
        }
    }

    private fun subscribeToScreenshotEvent() {
        // A standalone scope on the IO dispatcher, not a child of the view's job, so handleFinish
        // does not cancel a subscription in flight.
        CoroutineScope(coroutineDispatcherIO).launch {
            enableScreenshotMonitoring()
        }
    }

    private fun unsubscribeFromScreenshotEvent() {
        if (screenshotMonitoringEnabled) {
            screenshotEventManager.stop()
        }
    }

    /**
     * Reloads currentUrl with a no-cache header, and does nothing before any url is known. With a
     * limit, the request is registered so load() bounds its interceptors. Example:
     * reloadWithTimeout(2000, true) with a slow interceptor loads the un-intercepted request,
     * no-cache header included, after 2000 ms; with startRequest false the reload is dropped.
     */
    fun reloadWithTimeout(timeLimitMillis: Long?, startRequest: Boolean) {
        val webPageContent = currentUrl ?: return
        var request = reloadRequest(WebKitRequest(webPageContent))
        if (timeLimitMillis != null) {
            request = withTimeLimit(request, timeLimitMillis, startRequest)
        }
        load(request)
    }

    /** A reload asks the server again rather than the WebView's cache. */
    private fun reloadRequest(request: WebKitRequest): WebKitRequest =
        request.copy(headers = request.headers + (HEADER_CACHE_CONTROL to CACHE_CONTROL_NO_CACHE))

    /**
     * Gives [request] a time limit for its load: load() waits at most [timeLimitMillis] for the
     * load interceptors; past it the request is loaded as it is when [startRequest] is set, else
     * dropped.
     */
    private fun withTimeLimit(request: WebKitRequest, timeLimitMillis: Long, startRequest: Boolean): WebKitRequest {
        // Only one limit is held, and a later call replaces it. load() honours it only for this
        // exact request object, compared by identity.
        loadTimeLimit = LoadTimeLimit(request, timeLimitMillis, startRequest)
        return request
    }

    /**
     * Ties the request object to its limit and to the choice made when the limit passes.
     */
    private class LoadTimeLimit(val request: WebKitRequest, val millis: Long, val startRequest: Boolean)

    /** The interceptors' result, so a load they cancel (null) differs from a time limit passed. */
    private class InterceptedLoad(val request: WebKitRequest?)

    /**
     * Stops screenshot monitoring, tears down through handleFinish, then calls onComplete
     * synchronously.
     */
    fun finishAndComplete(onComplete: () -> Unit) {
        stopScreenshotMonitoring()
        handleFinish()
        onComplete()
    }

    /**
     * Recreates the WebView after its render process was lost and reloads the given url.
     * When the view is not shown the url is kept until it becomes visible again.
     */
    @Synchronized
    private fun rebuildAfterRenderProcessGone(url: String?) {
        // Recovery is flag-gated; with the flag off nothing is rebuilt.
        if (!WebKitFeatureFlags.renderProcessGoneRecoveryFlag.isEnabled()) {
            return
        }
        // While hidden only the latest url is kept, so a second loss while hidden replaces the
        // first.
        if (!isShown) {
            pendingUrl = url
            return
        }
        pendingUrl = null
        // Attempt 1 is the first rebuild, 2 the second, and so on.
        val attempt = ++renderRestartCount
        val executionContext = config?.executionContext?.name?.lowercase(Locale.ROOT)
        // The dead WebView is unregistered, removed and destroyed before a new one is made.
        webView?.let { goneWebView ->
            webViewConfigurator.unregisterCallbacks(goneWebView)
            removeView(goneWebView)
            goneWebView.destroy()
            webView = null
            tracerProvider.isActive = false
        }
        val newWebView = WebView(context)
        // The user agent is captured only if it was never known, so the first value stays.
        if (originalUserAgent.value.isNullOrEmpty()) {
            originalUserAgent.value = newWebView.settings.userAgentString
        }
        webView = newWebView
        webViewConfigurator.configure(webView) {
            notifyScrollListeners()
        }
        // Layout params and settings are applied only when a config exists.
        config?.let { currentConfig ->
            webView?.let { it.layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT) }
            webViewConfigurator.updateSettings(webView, currentConfig)
        }
        webView?.let { rebuiltWebView ->
            addView(rebuiltWebView)
            val client = di.getOrNull(BridgeWebViewClient::class.java)
            // Every rebuild interceptor must agree. One refusal stops here, leaving an empty
            // WebView with no reload, no listener call and no new render-process listener. With no
            // interceptors all() is true and the rebuild goes on. Example: an interceptor that
            // allows two attempts refuses attempt 3.
            if (client != null &&
                !client.clientConfig.renderProcessGoneInterceptors.all { it.shouldRebuild(attempt, url) }
            ) {
                return
            }
            launch {
                webKitViewListener?.onWebViewRebuilt(url, attempt, executionContext)
            }
            // Re-arms recovery, so a later loss of this WebView's render process triggers another
            // rebuild.
            client?.renderProcessGoneListener = { failedUrl: String? -> rebuildAfterRenderProcessGone(failedUrl) }
            // Goes through load(), so the configured load interceptors see the url again.
            url?.let { load(it) }
        }
    }

    /**
     * Wrap-content height lets the WebView size itself to its page, while match-parent fills this
     * view. The touch listener is replaced in both cases and receives the scroll-disabled flag.
     */
    private fun applyFitToContentHeight(fitToContentHeight: Boolean, isScrollDisabled: Boolean) {
        this.fitToContentHeight = fitToContentHeight
        val currentWebView = webView
        if (fitToContentHeight) {
            currentWebView?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            currentWebView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        currentWebView?.setOnTouchListener(FitContentTouchListener(isScrollDisabled))
    }

    /**
     * A listener gets null when no WebView exists at that moment.
     */
    private fun notifyScrollListeners() {
        scrollListeners.forEach { listener ->
            listener(webView?.scrollY)
        }
    }

    /**
     * Handed to DI at startup as onDestroy. It disables JavaScript on the current WebView and
     * marks the bridge client destroyed, and the startup helper sees destroyed through its lambda.
     */
    private fun markDestroyed() {
        destroyed = true
        webView?.settings?.javaScriptEnabled = false
        di.getOrNull(BridgeWebViewClient::class.java)?.destroyed = true
    }

    /**
     * Only for a VideoWebChromeClient in full screen: hides the custom view, finishes the
     * full-screen activity if its weak reference still holds one, and clears the flag. Any
     * throwable is reported.
     */
    private fun forceExitVideoFullScreen() {
        val chromeClient = webViewConfigurator.chromeClient
        if (chromeClient is VideoWebChromeClient) {
            try {
                val state = chromeClient.fullScreenState as VideoFullScreenState
                if (state.isFullScreen) {
                    state.customViewCallback?.onCustomViewHidden()
                    WebkitVideoFullScreenActivity.activityRef?.get()?.finish()
                    state.isFullScreen = false
                }
            } catch (t: Throwable) {
                IssueTracker.report("Error on force exit to video full screen", t)
            }
        }
    }

    /**
     * Merges builder output into the current config. A value the builder leaves null keeps the
     * current one, list entries are appended to the current lists in place, and the builder's
     * interceptors go into the current InterceptorConfig. With no current config nothing is merged
     * and config ends up null. Example: with cacheEnabled true and the builder leaving it null it
     * stays true; if the builder sets false it becomes false.
     */
    private fun updateConfig(builder: WebKitConfigBuilder.() -> Unit) {
        var newConfig: WebKitConfig? = null
        val configBuilder = WebKitConfigBuilder()
        configBuilder.builder()
        config?.let { current ->
            val url = configBuilder.urlTransform?.invoke(current.url) ?: current.url
            val interceptorConfig = current.interceptorConfig
            configBuilder.applyInterceptors(interceptorConfig)
            val cacheEnabled = configBuilder.cacheEnabled ?: current.cacheEnabled
            val reactNative = configBuilder.reactNative ?: current.reactNative
            val actionApi = configBuilder.actionApi ?: current.actionApi
            val actions = current.actions
            // The same list objects are extended, so every holder of current.actions sees the
            // additions.
            configBuilder.actions?.let { actions.addAll(it) }
            val schemeHandlers = current.schemeHandlers
            configBuilder.schemeHandlers?.let { schemeHandlers.addAll(it) }
            val urlHandlers = current.urlHandlers
            configBuilder.urlHandlers?.let { urlHandlers.addAll(it) }
            val httpBasicAuthenticationListener =
                configBuilder.httpBasicAuthenticationListener ?: current.httpBasicAuthenticationListener
            val initializers = current.initializers
            configBuilder.initializers?.let { initializers.addAll(it) }
            val propertyWrappers = current.propertyWrappers
            configBuilder.propertyWrappers?.let { propertyWrappers.addAll(it) }
            val crossJsInvocations = current.crossJsInvocations
            configBuilder.crossJsInvocations?.let { crossJsInvocations.addAll(it) }
            val executionContext = configBuilder.executionContext ?: current.executionContext
            val updated = WebKitConfig(
                url,
                cacheEnabled,
                interceptorConfig,
                actionApi,
                actions,
                schemeHandlers,
                urlHandlers,
                httpBasicAuthenticationListener,
                null,
                reactNative,
                initializers,
                propertyWrappers,
                crossJsInvocations,
                executionContext,
            )
            updated.tracer = configBuilder.tracer ?: current.tracer
            updated.attachmentEnabled = configBuilder.attachmentEnabled ?: current.attachmentEnabled
            newConfig = updated

            // updating settings
            webViewConfigurator.updateSettings(webView, updated)

            // updating native actions
            val engine = nativeActionEngine
            if (engine != null) {
                // The engine's actionApi is replaced only when the merged config has one.
                updated.actionApi?.let { engine.actionApi = it }
            }
            // The merged actions are always handed to the engine, whether or not the builder added
            // any.
            engine?.updateActions(updated.actions)

            // registering only the listeners that are not already present
            nativeActionEngine?.let { actionEngine ->
                val listeners = ActionListeners(
                    updated.urlHandlers,
                    updated.schemeHandlers,
                    updated.initializers,
                    updated.propertyWrappers,
                    updated.crossJsInvocations,
                )
                val registered = actionEngine.listeners
                // Compared with contains (equals), so an entry already registered is not added
                // again. Because the merged lists keep earlier entries, repeated configure() calls
                // do not double the listeners.
                val newUrlHandlers = listeners.urlHandlers.filterNot { registered.urlHandlers.contains(it) }
                val newSchemeHandlers = listeners.schemeHandlers.filterNot { registered.schemeHandlers.contains(it) }
                val newInitializers = listeners.initializers.filterNot { registered.initializers.contains(it) }
                val newPropertyWrappers =
                    listeners.propertyWrappers.filterNot { registered.propertyWrappers.contains(it) }
                val newCrossJsInvocations =
                    listeners.crossJsInvocations.filterNot { registered.crossJsInvocations.contains(it) }
                registered.urlHandlers.addAll(newUrlHandlers)
                registered.schemeHandlers.addAll(newSchemeHandlers)
                registered.initializers.addAll(newInitializers)
                registered.propertyWrappers.addAll(newPropertyWrappers)
                registered.crossJsInvocations.addAll(newCrossJsInvocations)
            }
            // Marks the view attached, so execute() stops queueing after the first merge.
            webViewAttached.value = true

            // The first tracer set wins. Later ones stay on the config but do not replace the
            // provider's tracer.
            updated.tracer?.let { tracer ->
                if (tracerProvider.tracer == null) {
                    tracerProvider.tracer = tracer
                }
            }
        }
        config = newConfig
    }

    /**
     * Each queued action is isolated: a cancellation is dropped and any other failure is reported,
     * so one bad action never ends the consumer loop.
     */
    private suspend fun runQueuedAction(action: suspend () -> Unit) {
        try {
            action()
        } catch (e: CancellationException) {
            // Cancelled actions are dropped silently
        } catch (e: Throwable) {
            IssueTracker.report("WebKitView: action queue execution failed", e)
        }
    }

    private suspend fun interceptLoadUrl(request: WebKitRequest): WebKitRequest? {
        var current = request
        // A copy of the interceptor list, so changes made during the loop do not affect it. With
        // no config the request passes through unchanged.
        val interceptors = config?.interceptorConfig?.loadInterceptors?.toList() ?: emptyList()

        for (interceptor in interceptors) {
            // Chained: each interceptor gets the previous one's output, and the first null ends
            // the chain and cancels the load. Example: A adds a header, B rewrites the url, C
            // returns null, so nothing is loaded.
            current = interceptor.onBeforeLoadUrl(current) as WebKitRequest? ?: return null
        }

        return current
    }

    /**
     * Sends one GenericError to each error listener. When no config exists yet, nobody is told.
     */
    private suspend fun onMissingSystemWebViewError() {
        val errorListeners = config?.interceptorConfig?.errorListeners ?: return
        for (listener in errorListeners) {
            listener.interceptError(WebKitCoreError.GenericError(null, "Missing system WebView"))
        }
    }

    /**
     * Builds the baseline config every view starts with. Its builder installs two interceptors,
     * one that records each loaded url into currentUrl and one that tells the listener about a
     * bridge connection timeout. Where the builder gives nothing, it falls back to an empty url,
     * caching off and a WebKitNativeApi for this view. It then creates the native action engine,
     * stores both and returns them together; calling it again replaces the config and engine.
     */
    internal fun prepareCoreConfiguration(): CoreConfiguration {
        val bridgeConnectionTimeout = OnBridgeConnectionTimeout(
            this,
            onTimeout = { webKitViewListener?.onBridgeConnectionTimeout() },
        )
        val urlLoadInterceptor = UrlLoadInterceptor { url -> currentUrl = url }
        val builder = WebKitConfigBuilder(
            interceptors = { interceptorConfig ->
                interceptorConfig.add(bridgeConnectionTimeout)
                interceptorConfig.add(urlLoadInterceptor)
            },
        )
        // urlTransform is applied to an empty string, and its result is the starting url.
        val url = builder.urlTransform?.invoke("") ?: ""
        val interceptorConfig = InterceptorConfig()
        builder.applyInterceptors(interceptorConfig)
        val cacheEnabled = builder.cacheEnabled ?: false
        val reactNative = builder.reactNative
        val defaultActionApi = WebKitNativeApi(this)
        val actionApi = builder.actionApi ?: defaultActionApi
        val actions = ArrayList<NativeAction>()
        builder.actions?.let { actions.addAll(it) }
        val schemeHandlers = ArrayList<Any>()
        builder.schemeHandlers?.let { schemeHandlers.addAll(it) }
        val urlHandlers = ArrayList<UrlHandler>()
        builder.urlHandlers?.let { urlHandlers.addAll(it) }
        val httpBasicAuthenticationListener = builder.httpBasicAuthenticationListener
        val initializers = ArrayList<Initializer>()
        builder.initializers?.let { initializers.addAll(it) }
        val propertyWrappers = ArrayList<PropertyWrapper>()
        builder.propertyWrappers?.let { propertyWrappers.addAll(it) }
        val crossJsInvocations = ArrayList<CrossJsInvocation>()
        builder.crossJsInvocations?.let { crossJsInvocations.addAll(it) }
        val executionContext = builder.executionContext
        val newConfig = WebKitConfig(
            url,
            cacheEnabled,
            interceptorConfig,
            actionApi,
            actions,
            schemeHandlers,
            urlHandlers,
            httpBasicAuthenticationListener,
            null,
            reactNative,
            initializers,
            propertyWrappers,
            crossJsInvocations,
            executionContext,
        )
        newConfig.tracer = builder.tracer
        newConfig.attachmentEnabled = builder.attachmentEnabled
        // The engine is built from the config's action API and actions, and config and engine are
        // stored only after both exist.
        val engine = NativeActionEngine(newConfig.actionApi, this)
        engine.updateActions(newConfig.actions)
        this.config = newConfig
        nativeActionEngine = engine

        return CoreConfiguration(newConfig, engine)
    }

    /**
     * Releases the WebView references from this view.
     */
    fun handleFinish() {
        // The monitoring session is detached on its own IO scope because the view's job is
        // cancelled just below. The render-process listener is cleared so a late crash does not
        // rebuild. The channel is closed so later queueing fails, then the job is cancelled,
        // stopping pending loads, the queue consumer and listener calls.
        monitoringSession?.let { session ->
            CoroutineScope(Dispatchers.IO).launch {
                session.onDetached()
            }
            monitoringSession = null
        }
        di.getOrNull(BridgeWebViewClient::class.java)?.renderProcessGoneListener = null
        actionChannel.close()
        job.cancel()
        // Registered listeners are cleared in place, so the engine holds none after finish.
        nativeActionEngine?.let { engine ->
            val listeners = engine.listeners
            listeners.urlHandlers.clear()
            listeners.schemeHandlers.clear()
            listeners.initializers.clear()
            listeners.propertyWrappers.clear()
            listeners.crossJsInvocations.clear()
        }

        // The WebView leaves the hierarchy before it is paused, stopped and destroyed, and then
        // the reference is dropped.
        removeAllViews()
        webView?.also { webView ->
            try {
                if (WebKitFeatureFlags.pauseWebViewFlag.isEnabled()) webView.onPause()
            } catch (t: Throwable) {
                // Nothing to do here
            }
            webView.stopLoading()
            webView.removeAllViews()
            webView.destroy()
        }
        webView = null
    }

    /**
     * Pair returned by prepareCoreConfiguration: the config it stored and the engine built from
     * it.
     */
    data class CoreConfiguration(
        val config: WebKitConfig,
        val nativeActionEngine: NativeActionEngine,
    )
}
