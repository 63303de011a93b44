/*
 * Writes a log line naming the URL whenever a page load starts, and holds no state of its own.
 */
package com.quanerex.android.mlwebkit.page.interceptors.loadstarted

import com.quanerex.android.mlwebkit.core.interceptors.ConnectionTimeoutListener
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger

@Deprecated("This class is deprecated and moved to component module. This will be removed in future versions.")
class LogLoadStartedInterceptor(private val webkitLogger: WebkitLogger) : ConnectionTimeoutListener {
    /**
     * A null url still gets logged, rendered as "null" by the string template.
     */
    override fun onLoadStarted(url: String?) {
        webkitLogger.log("Started loading the URL $url.")
    }
}
