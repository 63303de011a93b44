package com.quanerex.android.app_monitoring.datadog_rum

import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumActionType
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction
import com.quanerex.android.app_monitoring.core.services.rum.RUMService
import java.net.URL

/**
 * Sends web views and custom actions to the RUM monitor. [rumTracker] knows the current session;
 * it is null when RUM was never set up, and then the events carry no session id.
 */
internal class DatadogRumService(private val rumTracker: RumSessionListener?) : RUMService {

    override fun trackWebView(url: URL, module: String, tags: Map<String, Any?>?) {
        val attributes = HashMap<String, Any?>(tags ?: emptyMap())
        attributes["module"] = module
        rumTracker?.sessionId?.let { attributes["session_id"] = it }
        GlobalRumMonitor.get().addAction(RumActionType.CUSTOM, "webview ${url.host}${url.path}", attributes)
    }

    override fun addCustomAction(customAction: CustomAction) {
        GlobalRumMonitor.get().addAction(RumActionType.CUSTOM, customAction.name, customAction.attributes)
    }
}
