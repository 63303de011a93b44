package com.quanerex.android.home.core.utils.odr

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.on.demand.resources.core.listener.ResourceFetchListener
import okio.Source

// Callback class in charge of managing the resources return state of On Demand Resources.

internal class FetchErrorListener(val callback: (Throwable) -> Unit) : ResourceFetchListener {

    // There is a possible fetch failure for example a network problem. If an error occurs it is
    // passed to the callback and reported to AppMonitoring.
    override fun onFetchFailure(resourceName: String, cause: Throwable) {

        // The callback runs before the error is reported, so it is notified even if reporting
        // throws.
        callback(cause)

        // The original cause is wrapped in a new Throwable that names the resource, so the report
        // shows which resource failed.
        AppMonitoring.errorTracking.addCustomError(
            Throwable(
                "home-toolkit couldn't fetch resource from ODR: $resourceName",
                cause
            )
        )
    }

    override fun onFetchSuccess(resourceName: String, source: Source) {
        // Nothing to do on success, only failures are handled
    }
}
