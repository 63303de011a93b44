/*
 * Listener for on-demand resource fetches that ignores success. On failure it first hands the
 * throwable to the onError callback, then reports a new error naming the resource, with the
 * original as cause, to error tracking.
 */
package com.quanerex.android.wallet.home.api.utils.odr

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import okio.Source

internal class OdrResourceListener(val onError: (Throwable) -> Unit) : ResourceListener {

    override fun onFailure(resource: String, throwable: Throwable) {
        onError.invoke(throwable)

        AppMonitoring.errorTracking.addCustomError(
            Throwable("Home-section-api couldn't fetch resource from ODR: $resource", throwable)
        )
    }

    override fun onSuccess(p0: String, p1: Source) {
        // no-op
    }
}
