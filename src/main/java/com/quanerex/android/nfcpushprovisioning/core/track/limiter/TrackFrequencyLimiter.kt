/*
 * Decides whether a named track event should be sent, and records what was sent so later calls can
 * compare against it. A call to track asks the TrackRegister for the last sent date and data, and
 * sends when no date is stored, when enough whole days have passed, or when the data changed.
 * After sending, it stores the day and the data string. actualDate is fixed when the object is
 * built, so every call on one instance measures from that same instant.
 */
package com.quanerex.android.nfcpushprovisioning.core.track.limiter

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.track.storage.TrackRegister
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class TrackFrequencyLimiter(
    private val trackRegister: TrackRegister,
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()),
    private val actualDate: Date = Calendar.getInstance().time
) : TrackLimiter {

    /**
     * The stored date and data are written only after sendTrack returns, so an exception thrown by
     * sendTrack leaves the earlier record in place.
     */
    override fun track(trackName: String, trackData : Map<*, *>, frequency: TrackFrequency, sendTrack: () -> Unit) {
        if (isTimeToTrack(trackName, frequency, trackData)) {
            sendTrack.invoke()
            saveLastTrack(trackName, actualDate, trackData)
        }
    }

    private fun isTimeToTrack(trackName: String, frequency: TrackFrequency, trackData: Map<*, *>): Boolean {
        val lastTimeTracked = trackRegister.getLastTimeTracked(trackName)
        // A stored date that does not fit yyyy-MM-dd makes parse throw a ParseException, which
        // leaves track without sending.
        val lastTimeTrackedDate = lastTimeTracked?.let { dateFormat.parse(it) }
        return if (lastTimeTrackedDate == null) {
            Log.debug("isTimeToTrack")
            true
        } else {
            // The stored date parses to midnight, so a track from yesterday checked at 10:00 today
            // gives one day and ten hours, which truncates to 1 and passes DAILY.
            val datesDifference: Long =
                TimeUnit.MILLISECONDS.toDays(actualDate.time - lastTimeTrackedDate.time)
            return if (datesDifference >= frequency.value) {
                Log.debug("isTimeToTrack")
                true
            } else {
                // Inside the interval, a send still happens if the data differs from the last data
                // sent.
                storedValueHasChanged(trackName, trackData).apply {
                    Log.debug("storedValueHasChanged")
                }
            }
        }
    }

    /**
     * The data is compared by its toString text, so two maps only match when they print
     * identically.
     */
    private fun storedValueHasChanged(trackName: String, trackData: Map<*, *>): Boolean {
        return trackRegister.getLastTracked(trackName) != trackData.toString()
    }

    private fun saveLastTrack(
        trackName: String,
        trackDate: Date,
        trackData: Map<*, *>
    ) {
        // Only the day is kept, so the time of day is lost.
        val newTrackDate = dateFormat.format(trackDate)
        trackRegister.saveTrackDate(trackName, newTrackDate)
        trackRegister.saveTrackData(trackName, trackData.toString())
    }
}
