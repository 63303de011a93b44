/*
 * Logs the WebKit component's bridge, load, navigation and error events by implementing four
 * listener interfaces. Each callback sends one entry, with a level and a category, to the shared
 * ComponentLogger.logger. The class keeps no state, so one instance can serve all four roles and
 * the calls may arrive in any order. Only interceptNavigation returns a value, and it is always
 * Unhandled.
 */
package com.quanerex.android.mlwebkit.component.interceptors.multi

import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError
import com.quanerex.android.mlwebkit.component.errors.types.HttpError
import com.quanerex.android.mlwebkit.component.logger.ComponentLogger.logger
import com.quanerex.android.mlwebkit.core.interceptors.ConnectionListener
import com.quanerex.android.mlwebkit.core.interceptors.ConnectionTimeoutListener
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.core.interceptors.WebApplicationInfoListener
import com.quanerex.android.mlwebkit.core.interceptors.model.WebViewNavigationRequest
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel

/**
 * Interceptor that logs relevant information about the state and navigation of the WebKitComponent.
 */
class ComponentInterceptorsLogger :
    WebApplicationInfoListener,
    ConnectionTimeoutListener,
    ConnectionListener,
    WebkitComponentErrorHandler {

    /**
     * Treats the arrival of the web app's info as the JS bridge having connected; the info itself
     * is not logged.
     */
    override fun onAppInfoReceived(webApplicationInfo: WebApplicationInfo) = run {
        logger.log(
            WebkitLogLevel.SUCCESS,
            WebkitLogCategory.BRIDGE_EVENT,
            "Bridge JS connected.",
            null
        )
    }

    /**
     * orEmpty turns a null URL into "", and ifEmpty then swaps an empty string for a placeholder,
     * so both null and "" log as "Empty or null URL.".
     */
    override fun onLoadStarted(webViewUrl: String?) = run {
        logger.log(
            WebkitLogLevel.VERBOSE,
            WebkitLogCategory.LIFE_CYCLE,
            "WebView load started: ${webViewUrl.orEmpty().ifEmpty { "Empty or null URL." }}.",
            null
        )
    }

    /**
     * Only logs: the result is Unhandled in every case, and a null request produces no log entry.
     */
    override fun interceptNavigation(request: WebViewNavigationRequest?): InterceptionResult = run {
        request?.let {
            val urlString = it.url.toString()
            // Server redirections and client-side navigations get separate messages, both under
            // the navigation category.
            if (it.isServerRedirection) {
                logger.log(
                    WebkitLogLevel.VERBOSE,
                    WebkitLogCategory.NAVIGATION,
                    "Intercepting navigation from Web Server: $urlString.",
                    null
                )
            } else {
                logger.log(
                    WebkitLogLevel.VERBOSE,
                    WebkitLogCategory.NAVIGATION,
                    "Intercepting navigation from client side (href, location, etc.): $urlString.",
                    null
                )
            }
        }
        InterceptionResult.Unhandled
    }

    /**
     * This callback is logged at error level as a bridge connection timeout.
     */
    override fun onCleared() = run {
        logger.log(
            level = WebkitLogLevel.ERROR,
            category = WebkitLogCategory.BRIDGE_EVENT,
            message = "Bridge JS connection timeout.",
            null
        )
    }

    override suspend fun handleError(webViewUrl: String?, error: WebkitComponentError?) =
        run {
            // Because && binds tighter than ||, this reads as "no error, or a non-fatal
            // HttpError". A null error, or an HttpError with isFatal false, logs success. A fatal
            // HttpError, or any other error type, takes the error branch.
            if (error == null || error is HttpError && !error.isFatal) {
                logger.log(
                    level = WebkitLogLevel.SUCCESS,
                    category = WebkitLogCategory.LIFE_CYCLE,
                    message = "WebView loaded successfully.",
                    null
                )
            } else {
                // Here the error is non-null, so its description is always read from a real error.
                logger.log(
                    level = WebkitLogLevel.ERROR,
                    category = WebkitLogCategory.LIFE_CYCLE,
                    message = "WebView loaded with an error: ${error.description}.",
                    null
                )
            }
        }
}
