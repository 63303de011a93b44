/*
 * Collects key-value context for a component and sends it with an error to AppMonitoring error
 * tracking. Entries build up across calls and are cleared only when a report is actually sent.
 */
package com.quanerex.android.credits.ui_components.components.utils

import com.quanerex.android.app_monitoring.core.AppMonitoring
import java.io.Serializable
import java.security.InvalidParameterException

class ErrorReporter {
    private val customData = hashMapOf<String, String>()

    fun addKeyValue(key: String, message: String) {
        customData[key] = message
    }

    fun addKeyValueWithExtra(key: String, message: String, extra: Serializable?) {
        addKeyValue(key, message)
    }

    fun setComponentName(componentName: String) {
        addKeyValue("component", componentName)
    }

    fun reportError(throwable: Throwable? = null, localCustomData: Map<String, String>? = null) {
        // Local entries are merged into the shared map and overwrite matching keys. They stay
        // there if no report goes out.
        localCustomData?.also {
            customData.putAll(it)
        }
        // Reports only when there is more than a single entry or the throwable carries a message
        if (customData.size > 1 || throwable?.message != null) {
            // Without a throwable, a generic InvalidParameterException is sent. Example: with only
            // the component name set and no throwable, the size is 1, so nothing is sent and the
            // data is kept.
            AppMonitoring.errorTracking.addCustomError(
                throwable ?: InvalidParameterException("Invalid parameter in component"),
                customData
            )
            customData.clear()
        }
    }
}
