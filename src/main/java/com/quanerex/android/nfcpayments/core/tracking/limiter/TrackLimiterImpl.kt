/*
 * Decides, per track name, whether a tracking event is sent: it sends when the stored last-sent
 * date is at least the frequency's number of days old, or when the data's text form differs from
 * the last stored one. Each call runs asynchronously in the given scope. A mutex serializes the
 * check, send and save steps, so concurrent calls cannot both pass the check before either saves.
 * After sending, the date and value are written to the track register, which holds the shared
 * state.
 */
package com.quanerex.android.nfcpayments.core.tracking.limiter

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.storage.trackRegister.TrackRegister
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.core.utils.DateUtils2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Job

class TrackLimiterImpl(
    private val trackRegister: TrackRegister,
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()),
    private val actualDate: Date = Calendar.getInstance().time,
    private val scope: CoroutineScope = CoroutineScope(Job()),
    private val dateUtils: DateUtils2 = DateUtils2(actualDate),
    dispatcher: CoreUtils = CoreUtilsImpl()
) : TrackingLimiter {

    private val mutex = Mutex()

    override fun track(
        trackName: String,
        trackData: Map<Any?, Any?>,
        frequency: TrackFrequency,
        sendTrack: () -> Unit
    ) {
        // Rendered before launching, so the comparison uses the map's contents at call time, not
        // when the coroutine runs.
        val trackDataString = trackData.toString()
        scope.launch {
            try {
                mutex.withLock { // Zona crítica para evitar problemas de concurrencia
                    // The or short-circuits, so the stored value is only compared when the
                    // frequency has not elapsed.
                    if (isFrequencyElapsed(trackName, frequency) || hasValueChanged(trackDataString, trackName)) {
                        sendTrack()
                        // Saving happens only after sendTrack returns; if it throws, nothing is
                        // stored and the next call retries.
                        val currentDate = dateFormat.format(actualDate)
                        trackRegister.saveLastTrackedDate(trackName, currentDate)
                        trackRegister.saveLastTrackedValue(trackName, trackDataString)
                    }
                }
            } catch (NumberFormatException: NumberFormatException) {
                Log.error(TAG, "Error parsing date: ${NumberFormatException.message}, DateFormat: $dateFormat")
            } catch (exception: Exception) {
                Log.error(TAG, "Error tracking: ${exception.message}")
            }
        }
    }

    /**
     * With no stored date, tracking is treated as due.
     */
    private fun isFrequencyElapsed(trackName: String, frequency: TrackFrequency): Boolean {
        val lastTimeTracked = trackRegister.getLastTrackedDate(trackName)
        val lastTimeTrackedDate = lastTimeTracked?.let { dateFormat.parse(it) }
        lastTimeTrackedDate?.let {
            Log.debug(TAG, "LastTimeTrackedDate: $it, ActualDate: $actualDate")
            // Days are truncated from milliseconds between the construction-time date and the
            // stored day's start, so 47 hours gives 1.
            val daysElapsed = TimeUnit.DAYS.convert(actualDate.time - it.time, TimeUnit.MILLISECONDS)
            Log.debug(TAG, "DaysElapsed: $daysElapsed, Frequency: ${frequency.value}")
            return daysElapsed >= frequency.value
        }
        Log.debug(TAG, "LastTimeTrackedDate is empty")
        return true
    }

    private fun hasValueChanged(trackData: String, trackName: String): Boolean {
        Log.debug(TAG, "LastTrackedValue: ${trackRegister.getLastTrackedValue(trackName)}")
        return trackRegister.getLastTrackedValue(trackName) != trackData
    }

    companion object {
        private const val TAG = "TrackLimiterImpl"
    }
}
