/*
 * Leaves a navigation breadcrumb in error tracking for a WebView page load: log reads the current
 * memory usage from the integrator's buyerQrModel, then sends the URL path, the module and that
 * usage through MonitoringCaller.errorTracking.
 */
package com.quanerex.android.app_monitoring.bugsnag_error_tracking

import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb
import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType
import com.quanerex.android.app_monitoring.setup.features.caller.monitoring.MonitoringCaller
import java.net.URL

internal class WebViewNavigationLogger(
    private val integrator: BugsnagWebViewScreenIntegrator,
    private val url: URL,
    private val module: String,
) {
    fun log() {
        val memoryUsage = integrator.buyerQrModel.currentMemoryUsage()
        // URL.path drops the host, query and fragment, so each crumb carries only the page path.
        return MonitoringCaller.errorTracking.leaveBreadcrumb(
            breadcrumb =
                Breadcrumb(
                    message = url.path,
                    type = BreadcrumbType.NAVIGATION,
                    metaData =
                        mapOf(
                            "FragmentLifecycleCallback" to "webkit_navigation",
                            "module" to module,
                            "AppMemoryUsage" to memoryUsage,
                        ),
                ),
        )
    }
}
