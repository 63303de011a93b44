/*
 * Gates a caller-supplied send callback on TrackLimiterImpl behind its mutex, then stores the send
 * time and value in the register's preferences under keys suffixed with the track name, and logs
 * any failure instead of rethrowing it.
 */
package com.quanerex.android.nfcpayments.core.tracking.limiter

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.storage.trackRegister.TrackRegisterImpl
import kotlinx.coroutines.sync.withLock

// Sends the track only when the frequency has elapsed or the tracked value changed,
// then records the time and value of this track.
internal suspend fun TrackLimiterImpl.trackOnce(
    trackName: String, frequency: TrackFrequency, trackDataString: String, sendTrack: () -> Unit
) {
    try {
        // Holding the lock across the check and the writes makes a second concurrent call see the
        // stored values instead of sending again.
        mutex.withLock {
            // When the frequency has elapsed, isValueChanged is not called.
            val shouldTrack =
                isFrequencyElapsed(trackName, frequency) || isValueChanged(trackDataString, trackName)
            if (shouldTrack) {
                // If sendTrack throws, neither key is written, so the next call sees the old time
                // and value.
                sendTrack()
                val formattedDate: String = dateFormat.format(date)
                (trackRegister as TrackRegisterImpl).preferences.edit()
                    .putString("last_time_tracked-$trackName", formattedDate).apply()
                (trackRegister as TrackRegisterImpl).preferences.edit()
                    .putString("last_value_tracked-$trackName", trackDataString).apply()
            }
        }
    } catch (e: NumberFormatException) {
        Log.e(
            "TrackLimiterImpl",
            "NumberFormatException: Failed to format $dateFormat with exception: ${e.message}"
        )
    } catch (e: Exception) {
        // The caller never sees a failure.
        Log.e("TrackLimiterImpl", "Exception during tracking: ${e.message}")
    }
}
