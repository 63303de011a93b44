/*
 * Keeps delivery statistics for the tracker in persistent storage through MelidataStorageManager
 * and turns them into a control track. Callers report each sent batch with recordSent and each
 * failure with recordError, which read the stored values, update them and write them back.
 * buildStatisticsTrack reads the same values plus queue sizes and feature-flag metrics, and
 * resetStatistics clears them once a statistics track has gone out. scheduleSend delays a SendTask
 * on a single-thread scheduler, and that task launches IO coroutines that work on a
 * StatisticsScope. mApplicationContext must be set on the shared instance before any method that
 * touches storage runs.
 */
package com.quanerex.android.melidata

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.melidata.featureflags.FeatureFlagMetrics
import com.quanerex.android.melidata.featureflags.FeatureFlagMetricsEventDataObject
import com.quanerex.android.melidata.statistics.StatisticsScope
import com.quanerex.android.melidata.statistics.createStatisticsTrack
import com.quanerex.android.melidata.statistics.updateScope
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.melidata.utils.MelidataLogger
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class MelidataStatistics {

    /**
     * Every storage read and write passes this context, so using the instance before assigning it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mApplicationContext: Context
    private val statistics = StatisticsScope()
    /**
     * Holds the pending SendTask so that the next scheduleSend call can cancel it.
     */
    private var scheduledFuture: ScheduledFuture<*>? = null
    /**
     * A single thread, so scheduled SendTask runs never overlap one another.
     */
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * The delay scheduleSend gives each SendTask.
     */
    private var delaySeconds: Long = 70
    var flushIntervalSeconds = 30
    /**
     * The coroutine launched by the latest SendTask run; the next run cancels it before starting
     * its own.
     */
    private var job: Job? = null
    private val gson: Gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()
    /**
     * Read once, when the instance is built, so later flag changes do not affect scheduleSend on
     * the shared instance.
     */
    val newStatisticsSenderEnabled = FeatureFlagChecker.isFeatureEnabled("new_statistics_sender_enabled", false)

    companion object {
        @Volatile
        private var INSTANCE: MelidataStatistics? = null

        @JvmStatic
        fun getInstance(): MelidataStatistics {
            // Double-checked locking: @Volatile makes a finished assignment visible to other
            // threads, and the second null check inside synchronized stops two racing callers from
            // each building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: MelidataStatistics().also { INSTANCE = it
                }
            }
        }
    }

    /**
     * The two arguments are counts that the caller is about to send, and they are subtracted from
     * the queue counts so that only the remaining tracks are reported as pending.
     */
    fun buildStatisticsTrack(melidataTracks: Int, streamTracks: Int): Track {
        val track = Track(TrackType.CONTROL).apply {
            id = UUID.randomUUID().toString()
            path = "/melidata/statistics"
            userTimeMillis = System.currentTimeMillis()
                                    }
        track.addEventData("last_send_timestamp", MelidataStorageManager.getStatisticsLastSendTimestamp(mApplicationContext))
        track.addEventData("last_statistics_timestamp", MelidataStorageManager.getStatisticsLastStatisticsTimestamp(mApplicationContext))
        track.addEventData("send_counter", getSendCounter())
        // The combined counter is the sum of the stream and non-stream counters reported on the
        // next two lines.
        track.addEventData("tracks_counter", MelidataStorageManager.getStatisticsStreamTracksCounter(mApplicationContext).plus(MelidataStorageManager.getStatisticsTracksCounter(mApplicationContext)))
        track.addEventData("stream_tracks_counter", MelidataStorageManager.getStatisticsStreamTracksCounter(mApplicationContext))
        track.addEventData("melidata_tracks_counter", MelidataStorageManager.getStatisticsTracksCounter(mApplicationContext))
        // Multiplying by 1.0 forces floating-point division: 900 ms over 3 sends gives 300.0.
        track.addEventData("average_ok_time", getTotalSendTime() * 1.0 / getSendCounter())
        track.addEventData("errors_counter", getErrorCounters())
        MeliDataTracker.INSTANCE.trackEnricher.enrich(track)
        // Divides each message's total error time by its error count, so "timeout" with 3000 ms
        // over 4 errors gives 750.0. A key with no count or a zero count gets 0.0 rather than
        // dividing by zero, and each getErrorCounters call reads storage again.
        val averageErrorTime = HashMap<String, Double>(getErrorTimes().size).apply {
            getErrorTimes().forEach { (key, errorTime) ->
                val errorCount = getErrorCounters()[key]
                put(
                    key,
                    if (errorCount != null && errorCount != 0) {
                        errorTime * 1.0 / errorCount
                    } else {
                        0.0
                    }
                )
            }
        }
        track.addEventData("average_error_time", averageErrorTime)
        val trackQueue = TrackQueue

        // With 120 queued tracks in total and arguments (5, 5), this reports 110.
        track.addEventData("total_pending_tracks", trackQueue.getTotalTracksCount() - (melidataTracks + streamTracks))
        // true selects stream tracks: with 20 queued stream tracks and streamTracks 5, this
        // reports 15.
        track.addEventData("stream_pending_tracks", trackQueue.getTracksCount(true) - streamTracks)
        track.addEventData("melidata_pending_tracks", trackQueue.getTracksCount(false) - melidataTracks)
        track.addEventData("database_size", trackQueue.getAproxDatabseSize())
        track.addEventData("melidata_complete_dispatch_counter", MelidataStorageManager.getStatisticsMelidataCompleteDispatchCounter(mApplicationContext))
        track.addEventData("stream_complete_dispatch_counter", MelidataStorageManager.getStatisticsStreamCompleteDispatchCounter(mApplicationContext))
        // The feature_flags key is added only under this flag; when the inner flag is on, it is
        // still added, as an empty list.
        if (FeatureFlagChecker.isFeatureEnabled("ff_safe_mode_eventBus_enabled", false)) {
            val localMetrics = FeatureFlagMetrics.getInstance()
            val listFeatureFFlagMetrics = ArrayList<FeatureFlagMetricsEventDataObject>()
            // the flag metrics are only listed when the new statistics sender is off
            if (!FeatureFlagChecker.isFeatureEnabled("MELIDATA_FF_NEW_STATISTICS_SENDER", false)) {
                // Each metric is stored as a snapshot, so later updates to the live metric do not
                // change this track.
                localMetrics.metrics.forEach { (key, value) ->
                    listFeatureFFlagMetrics.add(FeatureFlagMetricsEventDataObject(key, value.snapshot()))
                }
            }
            track.addEventData("feature_flags", listFeatureFFlagMetrics)
        }
        return track
    }

    fun getSendCounter(): Int {
        // Falls back to 0 when storage holds no counter yet, so callers can increment it without a
        // null check.
        return MelidataStorageManager.getStatisticsSendCounter(mApplicationContext) ?: 0
    }

    fun getTotalSendTime(): Int {
        return MelidataStorageManager.getStatisticsTotalTime(mApplicationContext) ?: 0
    }

    fun getErrorCounters(): Map<String, Int> {
        return MelidataStorageManager.getStatisticsErrorsCounterMap(mApplicationContext)
    }

    fun getErrorTimes(): Map<String, Long> {
        return MelidataStorageManager.getStatisticsErrorsTotalTimeMap(mApplicationContext)
    }

    /**
     * Each call cancels the pending task and starts the delay over, so repeated calls within the
     * delay push the send back and only the last scheduled task runs; cancel(true) may also
     * interrupt a task that is already running.
     */
    fun scheduleSend() {
        if (!newStatisticsSenderEnabled) return
        // Cancel any existing future tasks
        scheduledFuture?.cancel(true)

        // Schedule the new task
        val sendTask = SendTask()
        scheduledFuture = scheduler.schedule(sendTask, delaySeconds, TimeUnit.SECONDS)
    }

    /**
     * A statistics track went out: the counters start over for the next one.
     */
    fun onStatisticsTrackSent() {
        resetStatistics()
    }

    /**
     * Writes empty error maps and zero counters, and moves both timestamps to now. The flag
     * metrics are restored only when MELIDATA_FF_NEW_STATISTICS_SENDER is off, which is the same
     * case in which buildStatisticsTrack lists them.
     */
    internal fun resetStatistics() {
        // Logic to reset the statistics tracking data
        val errorCounter: MutableMap<String, Int> = hashMapOf()
        MelidataStorageManager.setStatisticsErrorsCounterMap(mApplicationContext, errorCounter)
        val errorTimes: MutableMap<String, Long> = hashMapOf()
        MelidataStorageManager.setStatisticsErrorsTotalTimeMap(mApplicationContext, errorTimes)
        MelidataStorageManager.setStatisticsTotalTime(mApplicationContext, 0)
        MelidataStorageManager.setStatisticsSendCounter(mApplicationContext, 0)
        MelidataStorageManager.setStatisticsTracksCounter(mApplicationContext,  0)
        MelidataStorageManager.setStatisticsStreamTracksCounter(mApplicationContext,  0)
        MelidataStorageManager.setStatisticsMelidataCompleteDispatchCounter(mApplicationContext,  0)
        MelidataStorageManager.setStatisticsStreamCompleteDispatchCounter(mApplicationContext,  0)
        MelidataStorageManager.setStatisticsLastStatisticsTimestamp(mApplicationContext, Date())
        MelidataStorageManager.setStatisticsLastSendTimestamp(mApplicationContext, Date())
        val isParallelSend: Boolean = FeatureFlagChecker.
                                                                                            isFeatureEnabled("MELIDATA_FF_NEW_STATISTICS_SENDER", false)
        // if not parallel send, restore the FF counters
        if (!isParallelSend) {
            FeatureFlagMetrics.getInstance().restoreWithCoroutine();
        }

    }

    /**
     * Counts one more send, adds sentCount to the stream or non-stream counter, stamps the last
     * send time and adds the elapsed time to the total. With startTime 1000 ms before now and a
     * stored total of 500, the new total is 1500.
     */
    fun recordSent(sentCount: Int, startTime: Long, isStream: Boolean) {
        var sendCounter: Int = getSendCounter()
        sendCounter += 1
        MelidataStorageManager.setStatisticsSendCounter(mApplicationContext, sendCounter)
        if (!isStream) {
            setMelidataTracksCounter(sentCount)
        } else {
            setStreamTracksCounter(sentCount)
        }
        MelidataStorageManager.setStatisticsLastSendTimestamp(mApplicationContext, Date())
        MelidataStorageManager.setStatisticsTotalTime(mApplicationContext, (System.currentTimeMillis() - startTime).toInt() + getTotalSendTime())
    }

    private fun setStreamTracksCounter(sentCount: Int){
        var streamTracksCounter: Int = MelidataStorageManager.getStatisticsStreamTracksCounter(mApplicationContext)
        streamTracksCounter += sentCount
        MelidataStorageManager.setStatisticsStreamTracksCounter(mApplicationContext, streamTracksCounter)
    }

    private fun setMelidataTracksCounter(sentCount: Int){
        var melidataTracksCounter: Int = MelidataStorageManager.getStatisticsTracksCounter(mApplicationContext)
        melidataTracksCounter += sentCount
        MelidataStorageManager.setStatisticsTracksCounter(mApplicationContext, melidataTracksCounter)
    }

    /**
     * Keeps a count and a summed duration for each distinct errorMessage. With a stored count of 2
     * and 400 ms, and 150 ms elapsed since startTime, it stores 3 and 550.
     */
    fun recordError(startTime: Long, errorMessage: String) {
        try {
            val errorCounter: MutableMap<String, Int> = getErrorCounters().toMutableMap()

            val errorTimes: MutableMap<String, Long> = getErrorTimes().toMutableMap()
            var errorCount: Int? =
                errorCounter[errorMessage]
            var errorTime: Long? =
                errorTimes[errorMessage]
            // a count without its time, or a time without its count, starts over from zero
            if (errorCount == null || errorTime == null) {
                errorCount = 0
                errorTime = 0
            }

            val newErrorCount = errorCount + 1
            val newErrorTime =
                errorTime + (System.currentTimeMillis() - startTime)
            errorCounter[errorMessage] = newErrorCount
            errorTimes[errorMessage] = newErrorTime
            MelidataStorageManager.setStatisticsErrorsCounterMap(mApplicationContext, errorCounter)
            MelidataStorageManager.setStatisticsErrorsTotalTimeMap(mApplicationContext, errorTimes)
        }catch (e: Exception) {
            MelidataLogger.getInstance().error("Error incrementing errors_counter", e)
        }
    }

    /**
     * An inner class, so each run reaches the job and statistics fields of the shared instance.
     */
    internal inner class SendTask : Runnable {
        override fun run() {
            // Cancels the coroutine of the previous run before launching a new one, so at most one
            // job is tracked at a time.
            job?.let { safeJob ->
                if (!safeJob.isCancelled) {
                    safeJob.cancel()
                }
            }
            job = CoroutineScope(Dispatchers.IO).launch {
                statistics.updateScope { scope ->
                    CoroutineScope(Dispatchers.IO).launch {
                        statistics.createStatisticsTrack(5, 5)
                    }
                }
            }
        }
     }
}
