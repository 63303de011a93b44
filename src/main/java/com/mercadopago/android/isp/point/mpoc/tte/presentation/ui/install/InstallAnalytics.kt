/*
 * Fills the shared AnalyticsTracker path and event data for install success and failure, measuring
 * duration from startTime, which the view model sets when a download reports progress; sending is
 * left to a later trackEvent call.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.install

import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData
import java.util.Calendar

internal class InstallAnalytics : AnalyticsTracker() {
    /**
     * Stays null until set, and then both events report a duration of -1. With startTime 1000 and
     * a clock of 4500 ms, duration is 3500.
     */
    var startTime: Long? = null

    fun trackInstallSuccess() {
        setPath("install/success")

        setEventData(
            EventData().apply {
                this.set("duration", startTime?.let { startTime ->
                    Calendar.getInstance().timeInMillis - startTime
                } ?: -1L)
                this.set("sdk", "tte")
            }
        )
    }

    fun trackInstallError(errorMessage: String) {
        setPath("install/error")

        setEventData(
            EventData().apply {
                this.set("duration", startTime?.let { startTime ->
                    Calendar.getInstance().timeInMillis - startTime
                } ?: -1L)
                this.set("error_code", "module install error")
                this.set("error_description", errorMessage)
            }
        )
    }
}
