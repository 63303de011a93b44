/*
 * Periodically drains a persisted queue of tracks and posts them to the remote data store in
 * bulks, then acts on what the server returns. dispatch opens the queue database and picks batch
 * and bulk sizes by network type. It reads one batch of regular tracks and one of flush tracks and
 * sends each through sendTracks, which returns the tracks grouped by status. It merges the two
 * groupings and hands them to handleSentTracks, which deletes tracks, keeps them, or raises their
 * retry count. The database is closed in a finally block, and scheduleDispatch queues the next run
 * on the single-thread scheduler. sendTracks also applies server configuration to sizes, interval,
 * queue limits, experiments and the blocklist; scheduleIntervalSeconds and pendingTracks carry
 * state from one run to the next.
 */
package com.quanerex.android.melidata

import android.database.sqlite.SQLiteFullException
import android.util.Log
import com.google.gson.GsonBuilder
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.melidata.experiments.ExperimentsCache
import com.quanerex.android.melidata.storage.AuthTokenProvider
import com.quanerex.android.melidata.storage.JsonSerializer2
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.melidata.utils.DateFormats
import com.quanerex.android.melidata.utils.MelidataLogger.logger as Logger
import com.quanerex.android.melidata.utils.ConnectivityUtils
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Routine responsible for dispatching the tracks to Melidata.
 * It runs in a separate thread and periodically check if there is tracks to be sent.
 *
 */
class TrackDispatcher {
    /**
     * Runs every scheduled dispatch on one thread, so runs queued here never overlap.
     */
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Handle of the most recently scheduled run; each scheduleDispatch call replaces it.
     */
    @JvmField
    var dispatchFuture: ScheduledFuture<*>? = null
    /**
     * Seconds until the next run. Each RequestException doubles it while it is below
     * maxRetryDelay: 1, 2, 4 … 512, then 1024, after which it stops growing. A
     * scheduled_dispatch_interval value in server configuration overwrites it.
     */
    var scheduleIntervalSeconds: Long = 1
    /**
     * Batch sizes cap how many tracks dispatch reads from each queue per run, and bulk sizes cap
     * how many tracks go into one request. The Wifi variants are used when the network type name
     * is "WIFI".
     */
    var batchSize = 40
    var batchSizeWifi = 80
    var bulkSize = 10
    var bulkSizeWifi = 20
    /**
     * Counts failed database opens so that only the first maxDbOpenFailures of them are logged.
     */
    var dbUnavailableCount = 0
    /**
     * Counted separately from dbUnavailableCount. From the third failed open onward, every failed
     * open resets the database.
     */
    var dbResetCount = 0
    val maxDbOpenFailures = 2
    /**
     * Like dispatchErrorCount, this counter only limits logging to the first two occurrences; it
     * does not stop dispatching.
     */
    var diskFullCount = 0
    val maxDiskFullRetries = 2
    var dispatchErrorCount = 0
    val maxDispatchErrors = 2
    /**
     * Ceiling checked before doubling scheduleIntervalSeconds, so the interval can exceed it once.
     */
    val maxRetryDelay = 600L
    /**
     * Total queued tracks after the last dispatch that opened the database; scheduleDispatch reads
     * it to decide whether to skip the delay.
     */
    var pendingTracks = 0

    /**
     * Performs and validate the tracks dispatching in batches.
     */
    fun sendTracks(tracks: List<Track>, bulkSize: Int, sendFlush: Boolean, statisticsTrackInterval: Int): HashMap<Int, MutableList<Track>> {
        // Turns false after a failed request or any failed record. The loop then stops, so the
        // remaining tracks stay queued and are absent from the returned map.
        var success = true
        val sentTracks = HashMap<Int, MutableList<Track>>()
        // One buffer is reused for every bulk and cleared after each send.
        val bulkTracks = ArrayList<Track>(bulkSize)
        for (i in 0 until tracks.size) {
            if (!success) {
                break
            }

            val track = tracks[i]
            if (bulkTracks.size < bulkSize) {
                bulkTracks.add(track)
            }

            // A bulk is sent when it is full or at the last track. For example, 25 tracks with
            // bulkSize 10 go out as bulks of 10, 10 and 5.
            if (bulkTracks.size == bulkSize || i == tracks.size - 1) {
                val melidataStatistics = MelidataStatistics.getInstance()
                var statisticsTrack: Track? = null
                // A statistics track is built only when the new statistics sender is off, the send
                // counter has reached flushIntervalSeconds, and this is not a flush send.
                if (melidataStatistics.newStatisticsSenderEnabled ||
                    melidataStatistics.getSendCounter() < melidataStatistics.flushIntervalSeconds || sendFlush) {
                    //not time for a statistics track yet
                } else {
                    statisticsTrack = melidataStatistics.buildStatisticsTrack(bulkTracks.size, statisticsTrackInterval)
                }

                if (statisticsTrack != null) {
                    // Prepended at index 0, so that bulk holds bulkSize + 1 tracks. The track is
                    // also grouped by status below like any other.
                    bulkTracks.add(0, statisticsTrack)
                }

                val tracksHashMap = HashMap<String, Any>()
                for (track in bulkTracks) {
                    // Tracks without a uid get the device id. If no device id is stored, one is
                    // generated first; if it is still missing, the device profile session's id is
                    // used.
                    if (track.getUserInfo()["uid"] == null) {
                        val tracker = MeliDataTracker.INSTANCE
                        val deviceIdProvider = tracker.trackEnricher.storage
                        if (MelidataStorageManager.getDeviceId(deviceIdProvider.context) == null) {
                            deviceIdProvider.generateDeviceId()
                        }
                        val configurerContext = tracker.configurer.context
                        val deviceId = MelidataStorageManager.getDeviceId(configurerContext)
                            ?: MobileDeviceProfileSession.getDeviceId(configurerContext)
                        track.addUserInfoUid(deviceId)
                    }
                }
                // The request body has the shape {"tracks":[...]}.
                tracksHashMap["tracks"] = bulkTracks

                val jsonString = gson.toJson(tracksHashMap)
                val timestamp = System.currentTimeMillis()
                // A null response marks this bulk as failed and ends the loop.
                val response = try {
                    val sendResponse = if (sendFlush) {
                        // sendFlush is passed through as the send flag.
                        MeliDataTracker.INSTANCE.dataStore.send(jsonString, true)
                    } else {
                        MeliDataTracker.INSTANCE.dataStore.send(jsonString, false)
                    }
                    // Statistics are recorded only after send returns without throwing.
                    if (statisticsTrack != null) {
                        MelidataStatistics.getInstance().onStatisticsTrackSent()
                    }
                    MelidataStatistics.getInstance().recordSent(bulkTracks.size, timestamp, sendFlush)
                    sendResponse
                } catch (exception: RequestException) {
                    when {
                        exception.response != null -> {
                            val code = exception.response!!.code
                            MelidataStatistics.getInstance().recordError(timestamp, code.toString() + "_" + exception.response!!.message)
                            // For 400 and 406, only the first track of the bulk is removed from
                            // the queue, and the rest are retried later. For 401, the cached and
                            // stored auth token are cleared so it is not reused.
                            if (400 == code) {
                                //Remove the first track of the bulk
                                TrackQueue.removeTracks(bulkTracks.subList(0, 1))
                            } else if (401 == code) {
                                val authTokenProvider = AuthTokenProvider.getInstance()
                                authTokenProvider.authToken = null
                                MelidataStorageManager.deleteAuthToken(authTokenProvider.mApplicationContext)
                            } else if (406 == code) {
                                TrackQueue.removeTracks(bulkTracks.subList(0, 1))
                            }
                        }
                        // Reached when the request failed without an HTTP response, for example at
                        // transport level.
                        exception.cause != null -> {
                            MelidataStatistics.getInstance().recordError(timestamp, exception.cause.toString())
                            Logger.debug(TrackDispatcher::class.java.simpleName +
                                    "Track failed. Aborting current dispatch. The track will be retried in the next dispatch. Cause: " + exception.cause)
                        }
                        else -> {
                            MelidataStatistics.getInstance().recordError(timestamp, exception.message!!)
                            Logger.debug(TrackDispatcher::class.java.simpleName +
                                    "Track failed. Aborting current dispatch. The track will be retried in the next dispatch. Unknown error.")
                        }
                    }

                    // Backoff applies only to RequestException; other throwables below leave the
                    // interval unchanged.
                    if (scheduleIntervalSeconds < maxRetryDelay) {
                        scheduleIntervalSeconds *= 2
                    }
                    null
                } catch (ex: Throwable) {
                    MelidataStatistics.getInstance().recordError(timestamp, ex.message!!)
                    Logger.error("MeliDataTracker Track failed, unknown exception", ex)
                    null
                }

                if (null == response) {
                    success = false
                } else {
                    // Statuses come from the response's records, one per track by index. When
                    // failedRecordCount is 0 and records is null, every track gets 200. Otherwise,
                    // tracks past the end of records get 500. For example, a bulk of 5 with 3
                    // records gives tracks 4 and 5 status 500.
                    var defaultStatus = 500
                    if (response.failedRecordCount == 0 && null == response.records) {
                        //No failures and no records reported: the whole bulk was accepted
                        response.records = emptyList()
                        defaultStatus = 200
                    }

                    for (i in 0 until bulkTracks.size) {
                        val status = if (null != response.records && i < response.records!!.size) response.records!![i].status else defaultStatus
                        // Groups tracks into one list per status, creating each list on first use.
                        var statusList = sentTracks[status]
                        if (null == statusList) {
                            statusList = ArrayList()
                            sentTracks[status] = statusList
                        }
                        statusList.add(bulkTracks[i])
                    }

                    val configuration = response.configuration
                    // Configuration is applied only from non-flush responses. All four size keys
                    // must be present: a missing one makes the !! unwrap throw out of sendTracks,
                    // and dispatch catches that as a general error.
                    if (!sendFlush && null != configuration) {
                        val tracker = MeliDataTracker.INSTANCE
                        val dispatcher = tracker.flushLock
                        // Sizes are written through tracker.flushLock, not through this instance's
                        // fields.
                        val batchSize1 = DateFormats.readInteger("batch_size", configuration)
                        val bulkSize1 = DateFormats.readInteger("bulk_size", configuration)
                        val batchSizeWifi1 = DateFormats.readInteger("batch_size_wifi", configuration)
                        val bulkSizeWifi1 = DateFormats.readInteger("bulk_size_wifi", configuration)
                        val statisticsTrackInterval1 = DateFormats.readInteger("statistics_track_interval", configuration)
                        val newBatchSize = batchSize1!!
                        val newBulkSize = bulkSize1!!
                        val newBatchSizeWifi = batchSizeWifi1!!
                        val newBulkSizeWifi = bulkSizeWifi1!!
                        dispatcher.batchSize = newBatchSize
                        dispatcher.bulkSize = newBulkSize
                        dispatcher.batchSizeWifi = newBatchSizeWifi
                        dispatcher.bulkSizeWifi = newBulkSizeWifi
                        if (null != statisticsTrackInterval1) {
                            MelidataStatistics.getInstance().flushIntervalSeconds = statisticsTrackInterval1
                        }

                        // Overwrites any backoff built up above, so the server can restore a short
                        // interval.
                        val scheduledTrackInterval = DateFormats.readInteger("scheduled_dispatch_interval", configuration)
                        if (null != scheduledTrackInterval) {
                            dispatcher.scheduleIntervalSeconds = scheduledTrackInterval.toLong()
                        }

                        // Each queue limit changes only when its key is present, and the previous
                        // value is kept otherwise.
                        val maxDatabaseSize = DateFormats.readInteger("max_database_size", configuration)
                        val oldRecordsToDelete = DateFormats.readInteger("old_records_to_delete", configuration)
                        val maxTrackAge = DateFormats.readInteger("max_track_age", configuration)
                        val databaseStatusCheckInterval = DateFormats.readInteger("database_status_check_interval", configuration)
                        val databaseVersion = DateFormats.readInteger("database_version", configuration)
                        if (null != maxDatabaseSize) {
                            TrackQueue.maxDatabaseSize = maxDatabaseSize
                        }
                        if (null != oldRecordsToDelete) {
                            TrackQueue.oldRecordsToDelete = oldRecordsToDelete
                        }
                        if (null != maxTrackAge) {
                            TrackQueue.maxTrackAge = maxTrackAge
                        }
                        if (null != databaseStatusCheckInterval) {
                            TrackQueue.databaseStatusCheckInterval = databaseStatusCheckInterval
                        }
                        if (null != databaseVersion) {
                            TrackQueue.databaseVersion = databaseVersion
                        }

                        val experiments  = MeliDataExperiments.getInstance()
                        val experimentExpirationDays = DateFormats.readInteger("experiment_storage_expiration", configuration)
                        val experimentCacheExpirationHours = DateFormats.readInteger("experiment_cache_expiration", configuration)
                        // Values of any other type are ignored through the safe casts. These
                        // settings apply only when an experiments manager exists.
                        val isStorageEnabled = configuration["experiment_storage_enabled"] as? Boolean
                        val pageSize = if (configuration.containsKey("pagination_page_size")) configuration["pagination_page_size"] as? Int else null
                        experiments.experimentsManager?.apply {
                            if (null != experimentExpirationDays) {
                                // Days become milliseconds; for example, 30 days is 2,592,000,000
                                // ms.
                                JsonSerializer2.defaultTimeout = TimeUnit.DAYS.toMillis(experimentExpirationDays.toLong())
                            }
                            if (null != isStorageEnabled) {
                                ExperimentsCache.cacheEnabled = isStorageEnabled
                            }
                            if (null != experimentCacheExpirationHours) {
                                // Hours become milliseconds; for example, 24 hours is 86,400,000
                                // ms.
                                ExperimentsCache.cacheExpiration = TimeUnit.HOURS.toMillis(experimentCacheExpirationHours.toLong())
                            }
                            if (null != pageSize) {
                                this.pageSize = pageSize
                            }
                        }

                        val blocklistManager = BlocklistManager.getInstance()
                        // Entries missing path, versionFrom or versionTo are skipped, and a
                        // missing percentage defaults to 100.0. Any exception yields an empty
                        // list, which clears the active blocklist below.
                        val parsedBlocklist: ArrayList<BlocklistItem> = try {
                            val entries = ArrayList<BlocklistItem>()
                            val rawBlocklist = configuration["blocklist"]
                            if (rawBlocklist is List<*>) {
                                for (item in rawBlocklist) {
                                    if (item is Map<*, *>) {
                                        val path = item["path"] as? String ?: continue
                                        val versionFrom = item["versionFrom"] as? String ?: continue
                                        val versionTo = item["versionTo"] as? String ?: continue
                                        val percentage = (item["blocklistPercentage"] as? Number)?.toDouble() ?: 100.0
                                        entries.add(BlocklistItem(path, versionFrom, versionTo, percentage))
                                    }
                                }
                            }
                            entries
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ArrayList()
                        }

                        //Keep only the entries whose version range contains the app version
                        val activeBlocklist = ArrayList<BlocklistItem>()
                        for (entry in parsedBlocklist) {
                            val appVersion = blocklistManager.appVersion
                            val current = BlocklistManager.parseVersion(appVersion)
                            val from = BlocklistManager.parseVersion(entry.versionFrom)
                            val to = BlocklistManager.parseVersion(entry.versionTo)
                            // Inclusive three-part version range check, comparing major, then
                            // minor, then patch. For example, app 2.5.0 with range 2.4.9 to 2.5.0
                            // is active, while 2.5.1 is not.
                            if (current[0] >= from[0]
                                && (current[0] > from[0] || current[1] >= from[1] && (current[1] > from[1] || current[2] >= from[2]))
                                && current[0] <= to[0]
                                && (current[0] < to[0] || current[1] <= to[1] && (current[1] < to[1] || current[2] <= to[2]))) {
                                activeBlocklist.add(entry)
                                //Newly blocked path: drop its pending tracks
                                if (blocklistManager.blocklist.none { it.path == entry.path }) {
                                    try {
                                        TrackQueue.database.execSQL("delete from pending_tracks where path LIKE ?", arrayOf<Any>(entry.path))
                                        TrackQueue.database.execSQL("VACUUM")
                                    } catch (ex: Exception) {
                                    }
                                }
                            }
                        }
                        // The list is replaced in place and then persisted, so it survives
                        // restarts.
                        blocklistManager.blocklist.clear()
                        blocklistManager.blocklist.addAll(activeBlocklist)
                        MelidataStorageManager.setLocalBlockList(blocklistManager.mApplicationContext, blocklistManager.blocklist)

                        if (configuration.containsKey("enabled")) {
                            // Only the string "true", in any case, enables tracking; a null value
                            // becomes "null" and disables it.
                            tracker.enabled = configuration["enabled"].toString().toBoolean()
                        }
                        if (configuration.containsKey("melidata_post_url") && configuration["melidata_post_url"] != null) {
                            val melidataPostUrl = configuration["melidata_post_url"].toString()
                            // Later bulks in this same call are sent through the reinitialized
                            // data store.
                            tracker.dataStore.initialize(tracker.configurer, melidataPostUrl)
                        }
                    }

                    // Any failed record in the response stops the remaining bulks.
                    success = response.failedRecordCount == 0
                }
                bulkTracks.clear()
            }
        }
        return sentTracks
    }

    /**
     * 1 - Validates that the configuration is okay.
     * 2 - Gets the network type.
     * 3 - Obtain the size for the batch and the bulk parameters.
     * 4 - Send the tracks for the main queue.
     * 5 - Send the tracks for the flush queue.
     * 6 - Join the main queue response result with the flush queue response result.
     * 7 - Process the final response result.
     * 8 - Schedule the next dispatch event.
     */
    fun dispatch() {
        // Without a stored device id, or while disabled, no tracks are sent; the run only
        // reschedules itself.
        val appContext = MeliDataTracker.INSTANCE.context
        if (null != MelidataStorageManager.getDeviceId(appContext) && MeliDataTracker.INSTANCE.enabled) {
            try {
                // A failed open skips sending for this run but still reaches closeDatabase and
                // scheduleDispatch.
                if (!TrackQueue.openDatabase(appContext)) {
                    //Don't log the same error for all tries
                    if (++dbUnavailableCount <= maxDbOpenFailures) {
                        AppMonitoring.logs.e(TrackDispatcher::class.java.simpleName +
                                " Melidata database cannot be opened, wont process track dispatch")
                    }
                    if (++dbResetCount > maxDbOpenFailures) {
                        //The database can't be opened, reset it
                        TrackQueue.reset(appContext)
                    }
                } else {
                    val networkType = ConnectivityUtils.getConnectivityTypeName(appContext)
                    try {
                        // A failed token refresh is only logged, and sending proceeds anyway.
                        AuthTokenProvider.getInstance().refreshAuthToken()
                    } catch (ex: Exception) {
                        Logger.warn("AUTH_TOKEN_ERRORCannot obtain auth token: ", ex)
                    }

                    val bulkSize = if ("WIFI" == networkType) bulkSizeWifi else bulkSize
                    val batchSize = if ("WIFI" == networkType) batchSizeWifi else batchSize

                    // Both queues use the same batch size, so one run can read up to twice
                    // batchSize tracks. The flush count is then passed as the statistics interval
                    // argument.
                    val nonFlushTracks = TrackQueue.getTracks(batchSize, false)
                    val flushTracks = TrackQueue.getTracks(batchSize, true)

                    // Regular tracks are sent first. Their failure does not prevent the flush
                    // tracks from being sent.
                    val sentNonFlushTracks = sendTracks(nonFlushTracks, bulkSize, false, flushTracks.size)
                    val sentFlushTracks = sendTracks(flushTracks, bulkSize, true, 0)

                    //Combine the flush and non flush tracks result
                    for (key in sentNonFlushTracks.keys) {
                        if (sentFlushTracks.containsKey(key)) {
                            sentNonFlushTracks[key]!!.addAll(sentFlushTracks[key]!!)
                        }
                    }
                    for (flushTrackKey in sentFlushTracks.keys) {
                        if (!sentNonFlushTracks.containsKey(flushTrackKey)) {
                            sentNonFlushTracks[flushTrackKey] = sentFlushTracks[flushTrackKey]!!
                        }
                    }

                    logTracks(sentNonFlushTracks)
                    handleSentTracks(sentNonFlushTracks)
                    // Updated only on the path where the database opened.
                    pendingTracks = TrackQueue.getTotalTracksCount()
                }
            } catch (ex: SQLiteFullException) {
                // A full disk is caught here, so the run ends quietly and is retried at the next
                // schedule.
                if (++diskFullCount <= maxDiskFullRetries) {
                    Logger.warn("Database or disk is full " + TrackDispatcher::class.java.simpleName, ex)
                }
            } catch (throwable: Throwable) {
                if (++dispatchErrorCount <= maxDispatchErrors) {
                    Logger.error("Error dispatching Melidata track " + TrackDispatcher::class.java.simpleName, throwable)
                }
            } finally {
                // Always close the database
                closeDatabase()
            }
        }
        // Always reschedules, whether or not the work ran, so the loop keeps going after errors.
        scheduleDispatch()
    }

    /**
     * Close errors are logged and swallowed, so the finally block never throws over an earlier
     * exception.
     */
    private fun closeDatabase() {
        try {
            TrackQueue.closeDatabase()
        } catch (ignored: Throwable) {
            Logger.error("Error closing the database MeliDataTracker", ignored)
        }
    }

    /**
     * Schedule the next dispatch.
     */
    @Synchronized
    fun scheduleDispatch() {
        // The delay is skipped only at the base 1-second interval. For example, with interval 1,
        // 120 pending tracks and batchSizeWifi 80, the next run starts at once; after any backoff,
        // the full delay applies.
        var delay = scheduleIntervalSeconds
        if (1L == delay && pendingTracks >= batchSizeWifi) {
            //Many tracks are pending, attempt to recover as fast as possible
            delay = 0L
        }
        dispatchFuture = scheduler.schedule(Runnable { dispatch() }, delay, TimeUnit.SECONDS)
    }

    companion object {
        /**
         * With HTML escaping disabled, characters such as <, > and = appear literally in the JSON
         * body.
         */
        private val gson = GsonBuilder().disableHtmlEscaping().create()

        /**
         * Handle the tracks result validation for the main queue and the flush queue.
         */
        @JvmStatic
        fun handleSentTracks(sentTracks: HashMap<Int, MutableList<Track>>) {
            // Tracks with status 200 or 403 are deleted, 400 tracks are kept as they are, and
            // every other status raises the retry count.
            for ((key, value) in sentTracks) {
                when (key) {
                    200, 403 -> TrackQueue.removeTracks(value)
                    400 ->
                        //Bad request track, leave it untouched
                        Unit
                    else ->
                        //Leave the tracks in the database and increase their retry count
                        if (TrackQueue.isAvailable("update retry") && !value.isNullOrEmpty()) {
                            // Builds a comma-separated id list, for example "7,9,12". Removing the
                            // last character drops the trailing comma, and the non-empty check
                            // guarantees that comma exists.
                            val trackIds = StringBuilder()
                            for (id in value) {
                                trackIds.append(id.databaseId).append(",")
                            }
                            trackIds.deleteCharAt(trackIds.length - 1)
                            TrackQueue.database.execSQL(String.format("update pending_tracks set retry = retry + 1 where id in (%s)", trackIds.toString()))
                        }
                }
            }
            // Runs on every call, whatever statuses were passed, and deletes any queued row whose
            // retry count exceeds 20.
            if (TrackQueue.isAvailable("delete retried")) {
                //Limit the number of retries allowed
                TrackQueue.database.delete("pending_tracks", "retry > ?", arrayOf(20.toString()))
            }
        }

        @JvmStatic
        @Suppress("UNUSED_VARIABLE")
        fun logTracks(tracksHashMap: HashMap<Int, MutableList<Track>>) {
            // Returns at once unless the MeliDataTracker tag is loggable at INFO.
            if (!Log.isLoggable("MeliDataTracker", Log.INFO)) {
                return
            }
            for (entry in tracksHashMap.entries) {
                val status = entry.key
                val tracks = entry.value
            }
        }
    }


}
