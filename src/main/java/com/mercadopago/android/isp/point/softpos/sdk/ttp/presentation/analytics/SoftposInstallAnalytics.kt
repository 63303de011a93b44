/*
 * Tracks install events and measures install time across calls. An "error" call adds code and
 * message. Any call whose type is neither "error" nor "success" records a start time. A later
 * "success" reports the milliseconds elapsed since that start as duration.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker
import java.util.Calendar

internal class SoftposInstallAnalytics : MposTracker() {

    companion object {
        private const val TYPE = "type"
        private const val SDK = "sdk"
        private const val CODE = "code"
        private const val MESSAGE = "message"
        private const val DURATION = "duration"
        private const val INSTALL_PATH = "softpos/sdk/install"
    }

    /**
     * Held per instance and null until a start call, so the start and success calls must use the
     * same object.
     */
    private var installStartTime: Long? = null

    fun trackInstall(type: String, sdk: String, code: String, message: String) {

        path = INSTALL_PATH

        val eventData = EventData(hashMapOf<String, Any?>(TYPE to type))

        eventData.set(SDK, sdk)

        when (type) {
            "error" -> {
                eventData.set(CODE, code)

                eventData.set(MESSAGE, message)
            }

            "success" -> {

                // -1 when no install start was tracked before
                val duration =
                    installStartTime?.let { Calendar.getInstance().timeInMillis - it }
                        ?: -1L

                // The start time is not cleared, so a second success measures from the same start.
                eventData.set(DURATION, duration.toString())
            }

            else -> {
                // Repeated starts overwrite this value. For example, a start at 1000 ms followed
                // by a success at 4500 ms gives a duration of 3500.
                installStartTime = Calendar.getInstance().timeInMillis
            }
        }

        setEventData(eventData)
    }
}
