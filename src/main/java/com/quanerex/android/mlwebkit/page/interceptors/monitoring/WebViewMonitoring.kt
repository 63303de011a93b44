/*
 * Reports a web view to the RUM service once both the page URL and the web application info are
 * known. Each callback stores its value and then calls trackUrl, so the two may arrive in either
 * order and the second one triggers the report. Later callbacks overwrite the stored value and
 * report again with the latest pair.
 */
package com.quanerex.android.mlwebkit.page.interceptors.monitoring

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.rum.RUMService
import com.quanerex.android.mlwebkit.core.interceptors.ConnectionTimeoutListener
import com.quanerex.android.mlwebkit.core.interceptors.WebApplicationInfoListener
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger
import java.net.MalformedURLException
import java.net.URL

class WebViewMonitoring(
    private val rumService: RUMService = AppMonitoring.rum,
    private val webkitLogger: WebkitLogger? = null,
) : ConnectionTimeoutListener, WebApplicationInfoListener {

    /**
     * Both fields stay set after a report, and onCleared leaves them as they are.
     */
    private var url: String? = null
    private var webApplicationInfo: WebApplicationInfo? = null

    override fun onAppInfoReceived(webApplicationInfo: WebApplicationInfo) {
        this.webApplicationInfo = webApplicationInfo
        trackUrl()
    }

    override fun onLoadStarted(url: String?) {
        this.url = url
        trackUrl()
    }

    fun trackUrl() {
        val url = this.url ?: return
        val webApplicationInfo = this.webApplicationInfo ?: return

        try {
            // Parsing with URL rejects a string without a known protocol, such as "example.com",
            // by throwing MalformedURLException, which is only logged.
            val urlVerified = URL(url)
            rumService.trackWebView(
                urlVerified,
                webApplicationInfo.appName,
                webApplicationInfo.values
            )
        } catch (e: MalformedURLException) {
            webkitLogger?.error(
                "URL protocol of '%s' is not valid: %s".format(this.url.orEmpty(), e.message.orEmpty())
            )
        }
    }

    override fun onCleared() = Unit

    companion object
}
