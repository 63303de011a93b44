/*
 * Declares the RUM operations: tracking a web view by URL, module and tags, declared to throw
 * MalformedURLException, and adding custom actions.
 */
package com.quanerex.android.app_monitoring.core.services.rum

import com.quanerex.android.app_monitoring.core.services.MonitoringService
import java.net.MalformedURLException
import java.net.URL

interface RUMService : MonitoringService {
    @Throws(MalformedURLException::class)
    fun trackWebView(url: URL, module: String, tags: Map<String, Any?>?)
    fun addCustomAction(customAction: CustomAction)
}
