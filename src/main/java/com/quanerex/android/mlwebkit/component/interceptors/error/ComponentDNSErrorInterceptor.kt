package com.quanerex.android.mlwebkit.component.interceptors.error

import com.quanerex.android.mlwebkit.component.config.model.interceptor.ErrorInterceptor
import com.quanerex.android.mlwebkit.component.errors.ComponentError
import com.quanerex.android.mlwebkit.component.errors.types.HttpError
import com.quanerex.android.mlwebkit.component.tracker.melidata.ComponentMeliDataTracker
import com.quanerex.android.mlwebkit.page.tracker.melidata.paths.ErrorPath
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This class is responsible for determine if a DNS error should be tracked.
 *
 * @property melidataTracker the Melidata Tracker.
 */
class ComponentDNSErrorInterceptor : ErrorInterceptor {

    var dnsTrackingEnabled: Boolean = false
    var melidataTracker: ComponentMeliDataTracker? = null

    /**
     * Scope used to check the feature flag asynchronously.
     */
    internal val scope = CoroutineScope(Job() + Dispatchers.Default)

    init {
        scope.launch {
            dnsTrackingEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("is_webkit_error_main_frame_dns_tracking_enabled", false)
        }
    }

    /**
     * This method is in charge of determine if a received main frame DNS error will be tracked.
     *
     * @param error the main frame detected error.
     */
    override fun onError(error: ComponentError) {
        if (error is HttpError && dnsTrackingEnabled && error.isMainFrame) {
            val errorCode = error.code
            // -2 is WebViewClient.ERROR_HOST_LOOKUP, the DNS lookup failure.
            if (errorCode == -2) {
                melidataTracker?.track(
                    ErrorPath(
                        url = error.url,
                        errorCode = errorCode.toString(),
                        statusCode = error.statusCode,
                        description = error.description
                    )
                )
            }
        }
    }
}
