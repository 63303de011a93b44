/*
 * Produces timing data for tracking. Each of the three singleton subclasses keeps its own pair of
 * dates, so the UI, SDK and APDU timings advance separately. formatTimestamp records the current
 * time and renders it in GMT-04:00. buildTrackingData then measures the milliseconds since the
 * previous build on the same object and shifts the dates forward. The companion extension supplies
 * the session id from SessionIdProvider.
 */
package com.quanerex.android.nfcpayments.core.tracking

import com.quanerex.android.nfcpayments.core.utils.DateUtils2
import com.quanerex.android.nfcpayments.core.utils.SessionIdProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

sealed class TrackTimeUtils {
    private var currentDate: Date? = null
    private var previousDate: Date? = null

    data object NfcUiTrackTimeUtils : TrackTimeUtils()
    data object NfcSdkTrackTimeUtils : TrackTimeUtils()
    data object NfcAPDUTrackTimeUtils : TrackTimeUtils()

    /**
     * This sets currentDate, so it must run before the elapsed time is computed. It formats the
     * time, parses it back using the offset in the string's last five characters, and formats it
     * again in GMT-04:00; for example, 10:00:00.000-0300 becomes 09:00:00.000-0400.
     */
    fun formatTimestamp(): String {
        currentDate =
            Calendar.getInstance().time
        val dateString = DateUtils2.formatDate(
            currentDate!!,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        )
        // Re-express the local timestamp (offset taken from its last 5 chars) in GMT-04:00
        val originalTimeZone = dateString.takeLast(5)
        val originalDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
        originalDateFormat.timeZone =
            TimeZone.getTimeZone("GMT$originalTimeZone")
        val originalDate = originalDateFormat.parse(dateString)
        val targetTimeZone = TimeZone.getTimeZone("GMT-04:00")
        val calendar = Calendar.getInstance()
        originalDate?.let {
            calendar.time = it
        }
        calendar.timeZone =
            targetTimeZone
        val targetSdf =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
        targetSdf.timeZone = targetTimeZone
        return targetSdf.format(calendar.time)
    }

    fun buildTrackingData(sessionId: String): Map<String, Any?> {
        val timestamp = formatTimestamp()
        // The first call on an object has no previousDate, so its elapsed time is 0. Later calls
        // give the milliseconds between this timestamp and the previous one, for example 1500 when
        // they are 1.5 s apart.
        val elapsedTime = if (currentDate != null && previousDate != null) {
            ((currentDate?.time ?: 0L) - (previousDate?.time
                ?: 0L))
        } else {
            0L
        }
        // Shifting the dates here means the next call on this object measures from this call.
        previousDate = currentDate
        currentDate = null
        return mapOf(
            "payment_session_id" to sessionId,
            "timestamp" to timestamp,
            "elapsed_time" to elapsedTime,
        )
    }

    companion object Companion {
        /**
         * This is called on a subclass object, for example
         * NfcUiTrackTimeUtils.trackingDataForSession(), and it changes only that object's dates.
         */
        fun TrackTimeUtils.trackingDataForSession(): Map<String, Any?> =
            buildTrackingData(SessionIdProvider.getSessionId())
    }
}
