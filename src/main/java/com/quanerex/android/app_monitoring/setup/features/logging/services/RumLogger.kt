package com.quanerex.android.app_monitoring.setup.features.logging.services

import com.quanerex.android.app_monitoring.core.services.rum.CustomAction
import com.quanerex.android.app_monitoring.core.services.rum.RUMService
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerService
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerServiceBase
import java.net.URL

/**
 * Each RUM call is only turned into a text line for logCall under the RUM_SERVICE tag.
 */
internal class RumLogger : LoggerServiceBase(LoggerService.RUM_SERVICE), RUMService {

    /**
     * Track a WebView.
     * @param url The url of the WebView.
     * @param module The name of the module.
     * @param attributes Extra information about the WebView.
     */
    override fun trackWebView(url: URL, module: String, attributes: Map<String, Any?>?) {
        // Attributes are interpolated directly, so a null map prints as null rather than going
        // through toLogString.
        logCall("trackWebView(_ url: $url, module: $module, attributes: $attributes)")
    }

    /**
     * Add a custom action event.
     *
     * @param customAction The custom action event.
     */
    override fun addCustomAction(customAction: CustomAction) {
        // Only the action's name and attributes appear in the line.
        logCall("addCustomAction(_ customAction: CustomAction(name: ${customAction.name}, attributes: ${customAction.attributes}))")
    }
}
