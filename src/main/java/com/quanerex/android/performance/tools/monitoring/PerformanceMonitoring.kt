/*
 * Gathers an application's lifecycle callbacks, drops null values and, if any remain, registers
 * them with the application inside one ActivityLifecycleCallbacks wrapper.
 */
package com.quanerex.android.performance.tools.monitoring

import android.app.Application
import com.quanerex.android.performance.tools.monitoring.core.lifecycle.ActivityLifecycleCallbacks

object PerformanceMonitoring {

    private suspend fun registerActivityLifecycleCallbacks(
        application: Application,
        shouldUseFeatureFlag: Boolean
    ) {
        getMonitoringLifecycleCallbacks(application, shouldUseFeatureFlag)
            .mapNotNull { it.value }
            .takeIf { it.isNotEmpty() }
            ?.let {
                application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks(it))
            }
    }
}
