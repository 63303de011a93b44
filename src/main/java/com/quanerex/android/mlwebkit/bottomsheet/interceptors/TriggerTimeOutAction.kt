/*
 * Runs a client-side timeout for a bottom-sheet page load. After waiting timeoutMillis it reports
 * a timeout WebkitError through the interceptor's clientInterceptor and stops loading in the
 * current fragment's web views. The timeoutCancelled flag shared with TimeoutControllerInterceptor
 * lets other code abort the timeout while the delay is pending.
 */
package com.quanerex.android.mlwebkit.bottomsheet.interceptors

import com.quanerex.android.mlwebkit.component.logger.WebkitComponentLogger
import com.quanerex.android.mlwebkit.core.error.WebkitError
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel
import kotlinx.coroutines.delay

internal class TriggerTimeOutAction(private val interceptor: TimeoutControllerInterceptor) {
    suspend fun run() {
        // Cleared first so that a cancellation flagged before this run does not suppress it.
        interceptor.timeoutCancelled = false
        delay(interceptor.timeoutMillis)

        if (interceptor.timeoutCancelled) return

        val url = interceptor.requestUrl
        val error = WebkitError(18, "Client timeout", url, true)
        interceptor.clientInterceptor.onReceivedError(error)

        // try to stop page loading
        val fragment: WebkitPageFragment? = interceptor.bottomSheet.container.currentFragment.value
        with(fragment?.pageView) {
            this?.webKitView?.webView?.stopLoading()
            fragment?.pageView?.component?.let {
                it.webkitView.webView?.stopLoading()
                WebkitComponentLogger.logger.log(
                    WebkitLogLevel.VERBOSE,
                    WebkitLogCategory.LIFE_CYCLE,
                    "WebView load has stopped.",
                    null
                )
            }
        }
        // Reached only when the timeout fires; the early return above leaves timeoutJob as it was.
        interceptor.timeoutJob = null
    }
}
