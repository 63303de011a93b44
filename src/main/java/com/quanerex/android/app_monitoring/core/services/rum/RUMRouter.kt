package com.quanerex.android.app_monitoring.core.services.rum

import com.quanerex.android.app_monitoring.core.logger.MonitoringLogger
import java.net.MalformedURLException
import java.net.URL

/**
 * This RUMRouter handles RUM before service initialization
 * Once initialized, receives the service(s) and send the records to them.
 */
class RUMRouter(var service: RUMService? = null, var logger: MonitoringLogger? = null) : RUMService {

    /**
     * The logger is called first, but only if it also implements RUMService.
     */
    @Throws(MalformedURLException::class)
    override fun trackWebView(url: URL, module: String, tags: Map<String, Any?>?) {
        (logger as? RUMService)?.trackWebView(url, module, tags)
        (service ?: fallback).trackWebView(url, module, tags)
    }

    override fun addCustomAction(customAction: CustomAction) {
        (logger as? RUMService)?.addCustomAction(customAction)
        // With no service set, the call goes to the lazily created no-op fallback.
        service?.addCustomAction(customAction) ?: fallback.addCustomAction(customAction)
    }

    private val fallback by lazy { NoopRUMService() }
}
