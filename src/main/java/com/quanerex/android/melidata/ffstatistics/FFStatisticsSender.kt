package com.quanerex.android.melidata.ffstatistics

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.Track
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.melidata.featureflags.FeatureFlagMetrics
import com.quanerex.android.melidata.featureflags.FeatureFlagsScope
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The feature-flag statistics sender used while "MELIDATA_FF_NEW_STATISTICS_SENDER" is on: it
 * sends the flag counters of [FeatureFlagMetrics] as their own track, through the tracker's
 * ffStatistics sender, apart from the melidata statistics track. After each send the counters start
 * over, and the answer's nextTimeToSend gives the wait until the next one.
 */
class FFStatisticsSender {

    private val scope = FeatureFlagsScope()
    private var job: Job? = null

    /** Starts the periodic sending; a second call restarts it. */
    fun start() {
        job?.cancel()
        job = scope.launch {
            var waitMinutes = DEFAULT_WAIT_MINUTES
            while (isActive) {
                delay(TimeUnit.MINUTES.toMillis(waitMinutes))
                waitMinutes = send() ?: waitMinutes
            }
        }
    }

    /**
     * Sends the current counters when there are any.
     * @return the wait until the next send as the answer gave it, or null when nothing was sent.
     */
    private suspend fun send(): Long? {
        val tracker = MeliDataTracker.INSTANCE
        val sender = tracker.ffStatistics ?: return null
        val metrics = FeatureFlagMetrics.getInstance()
        val counters = metrics.getFeatureFlagsAsStatisticsMap()
        if (counters.isEmpty()) return null

        val track = Track(TrackType.CONTROL).apply {
            id = UUID.randomUUID().toString()
            path = "/melidata/ff_statistics"
            userTimeMillis = System.currentTimeMillis()
        }
        track.addEventData("feature_flags", counters)
        tracker.trackEnricher?.enrich(track)

        val body = FFStatisticsTrackSender.gson.toJson(hashMapOf("tracks" to listOf(track)))
        val response = sender.makeCall(body) ?: return null
        // Counts recorded while the call was out are cleared as well.
        metrics.restore()
        return response.nextTimeToSend.coerceAtLeast(1L)
    }

    private companion object {
        const val DEFAULT_WAIT_MINUTES = 10L
    }
}
