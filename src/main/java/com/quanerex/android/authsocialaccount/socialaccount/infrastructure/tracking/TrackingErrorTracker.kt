/*
 * Forwards each throwable unchanged to AppMonitoring's error tracking as a custom error; nothing
 * here filters, logs or rethrows it.
 */
package com.quanerex.android.authsocialaccount.socialaccount.infrastructure.tracking

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authsocialaccount.socialaccount.domain.errorTracker.interfaces.ErrorTrackerService

/** Reports the errors to the app's error tracking. */
class TrackingErrorTracker : ErrorTrackerService {
    override fun trackError(throwable: Throwable) {
        AppMonitoring.errorTracking.addCustomError(throwable)
    }
}
