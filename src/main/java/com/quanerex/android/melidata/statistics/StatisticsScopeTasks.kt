package com.quanerex.android.melidata.statistics

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.MelidataStatistics
import kotlinx.coroutines.CoroutineScope

// The statistics work that MelidataStatistics' SendTask runs on its StatisticsScope.

private val statisticsGson: Gson = GsonBuilder()
    .disableHtmlEscaping()
    .create()

/**
 * Runs the block with this scope.
 */
fun StatisticsScope.updateScope(block: (CoroutineScope) -> Unit) {
    block(this)
}

/**
 * Builds the melidata statistics track and sends it alone through the tracker's statistics sender;
 * once it went out, the counters start over. Blocks while sending: call it off the main thread.
 */
fun StatisticsScope.createStatisticsTrack(melidataTracks: Int, streamTracks: Int) {
    val sender = MeliDataTracker.INSTANCE.statistics ?: return
    val statistics = MelidataStatistics.getInstance()
    val track = statistics.buildStatisticsTrack(melidataTracks, streamTracks)
    val response = sender.sendStatistics(statisticsGson.toJson(hashMapOf("tracks" to listOf(track))))
    if (response != null) {
        statistics.onStatisticsTrackSent()
    }
}
