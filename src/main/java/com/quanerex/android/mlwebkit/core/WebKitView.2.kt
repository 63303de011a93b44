/*
 * A FrameLayout that owns a WebView and loads requests into it once its core configuration is
 * ready. Dependencies come from a DependencyContainer2 through small provider function objects.
 * load records the URL and the first-load flag at once, then defers the real work through
 * runAfterInit. loadRequest then applies the interceptor check, sanitizes the URL, applies cookies
 * and logs, and either reloads the page or calls loadUrl. loadCoreConfiguration builds the WebView
 * while the configuration is prepared on coroutineDispatcher.
 */
package com.quanerex.android.mlwebkit.core

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_common.b3
import com.quanerex.android.mlwebkit.core.config.observable.ObservableConfig
import com.quanerex.android.mlwebkit.core.config.webview.WebViewLoadLogger
import com.quanerex.android.mlwebkit.core.config.webview.cookiemanager.cookies.CookieManager
import com.quanerex.android.mlwebkit.core.error.ErrorType
import com.quanerex.android.mlwebkit.core.interceptors.intercept
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.core.logger.CoreLogger
import com.quanerex.android.mlwebkit.core.monitoring.Monitor
import com.quanerex.android.mlwebkit.core.monitoring.events.LoadUrlEvent
import com.quanerex.android.mlwebkit.core.monitoring.events.MonitoringEventsFactory
import com.quanerex.android.mlwebkit.core.navigation.Navigator
import com.quanerex.android.mlwebkit.core.utils.WebKitFeatureFlags
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mlwebkit.utils.UrlUtils
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel
import com.quanerex.android.mlwebkit.utils.monitoring.MonitoringSession
import com.quanerex.android.mlwebkit.utils.monitoring.implementation.WebkitTraceImpl
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WebKitView(context: Context) : FrameLayout(context) {

    /**
     * Each provider calls container.b with its class every time it is invoked, and nothing is
     * cached here.
     */
    class NavigationProvider(val container: DependencyContainer2) : () -> Navigator? {
        override fun invoke(): Navigator? = container.b(Navigator::class.java)
    }

    class WebApplicationInfoProvider(val container: DependencyContainer2) : () -> WebApplicationInfo {
        override fun invoke(): WebApplicationInfo = container.b(WebApplicationInfo::class.java)
    }

    class ObservableConfigProvider(val container: DependencyContainer2) : () -> ObservableConfig {
        override fun invoke(): ObservableConfig = container.b(ObservableConfig::class.java)
    }

    class MonitoringProvider(val container: DependencyContainer2) : () -> Monitor {
        override fun invoke(): Monitor = container.b(Monitor::class.java)
    }

    class CookieManagerProvider(val container: DependencyContainer2) : () -> CookieManager {
        override fun invoke(): CookieManager = container.b(CookieManager::class.java)
    }

    // Title of the loaded page, or an empty string when there is no WebView or no title.
    suspend fun getTitleAsync(): String = runAfterInit { webView?.title.orEmpty() }

    /**
     * The cast throws ClassCastException for any MonitoringSession that is not a WebkitTraceImpl.
     * The finish attributes are attached before the trace is handed on.
     */
    private fun traceHandleFinish(trace: MonitoringSession) {
        (trace as WebkitTraceImpl).putAttributes(MonitoringEventsFactory.finishAttributes())
        b3.b(trace)
    }

    /**
     * Creates the WebView while the core configuration given by the client is prepared.
     */
    private suspend fun CoroutineScope.loadCoreConfiguration(): CoreConfiguration {
        // The configuration work starts first so that it runs while the WebView below is built,
        // rather than after it.
        val conf: Deferred<CoreConfiguration> = async(coroutineDispatcher) { prepareCoreConfiguration() }

        webView = WebView(context).apply {
            // This stores the user agent string as the freshly created WebView reports it, before
            // anything else can change the settings.
            originalUserAgent.set(settings.userAgentString)
        }
        // Any exception thrown by prepareCoreConfiguration surfaces here, after webView has
        // already been assigned.
        return conf.await()
    }

    fun load(request: WebKitRequest) {
        viewScope.launch {
            // currentUrl is updated right away, even though the load itself may wait for
            // initialization.
            currentUrl = request.url
            // Only the first load flips the state.
            if (loadStarted.compareAndSet(false, true)) {
                loadRequested.value = true
            }
            // Each queued request still runs later, so several calls made before init each end in
            // loadRequest.
            runAfterInit { loadRequest(request) }
        }
    }

    private suspend fun loadRequest(requestParam: WebKitRequest?) {
        // A null result from interceptLoadUrl drops the request.
        val request = interceptLoadUrl(requestParam) ?: return
        if (!UrlUtils.isUrlBlocked(request.url) && WebKitFeatureFlags.interceptFlag.isEnabled()) {
            config?.let {
                it.interceptor.intercept(
                    ErrorType.fromUrl(
                        request.url
                    )
                )
            }
            // When this branch is taken the method returns whether or not config is set, so the
            // WebView is not loaded.
            return
        }

        // This log line shows the URL as requested, not the sanitized form.
        CoreLogger.logger.log(
            WebkitLogLevel.VERBOSE,
            WebkitLogCategory.LIFE_CYCLE,
            String.format("Loading the webview with the URL: %s", request.url)
        )

        val sanitizedUrl = UrlUtils.sanitize(request.url)
        val viewNotNull = webView ?: run {
            // Without a WebView the failure is reported through notifyError and nothing else runs.
            notifyError("load", null)
            return
        }

        // Cookies are applied before loadUrl so that they are in place for this request.
        cookieManager.applyCookies(request)

        if (WebKitFeatureFlags.detailedLoggingFlag.isEnabled()) {
            // This variant also passes the cookie manager's cookies to the logger.
            WebViewLoadLogger.logLoad(sanitizedUrl, cookieManager.cookies)
        } else {
            WebViewLoadLogger.logLoad(sanitizedUrl)
        }
        // If the URL is the same as the current one but has an anchor, loading it again does nothing,
        // so the WebView is reloaded instead.
        if (viewNotNull.url == sanitizedUrl) {
            // A URL that URI cannot parse counts as having no fragment, so it falls through to a
            // normal loadUrl.
            val hasFragment = try {
                URI(sanitizedUrl).fragment != null
            } catch (exception: Exception) {
                false
            }
            if (hasFragment) {
                viewNotNull.reload()
                return
            }
        }

        // The event carries the original request URL, not the sanitized one.
        monitor.onEvent(LoadUrlEvent(request.url))

        viewNotNull.loadUrl(sanitizedUrl, request.headers)
    }
}
