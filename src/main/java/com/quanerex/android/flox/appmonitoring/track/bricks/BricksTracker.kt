package com.quanerex.android.flox.appmonitoring.track.bricks

import com.quanerex.android.flox.appmonitoring.model.FloxDataPerformance
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Tracks the brick types of a brick tree an engine step worked on (render, present...), on the
 * given dispatcher.
 */
object BricksTracker {

    private val tracker by lazy { BricksAppMonitoringTracker() }

    suspend fun track(
        name: String,
        brick: FloxBrick<*>,
        dispatcher: CoroutineDispatcher,
        performance: FloxDataPerformance,
        custom: BricksAppMonitoringTracker?,
    ) = withContext(dispatcher) {
        (custom ?: tracker).track(name, performance, listOf(brick))
    }
}

/**
 * Tracks one engine step over a brick tree; another name of [BricksTracker.track].
 */
object BrickTracker {
    suspend fun trackBrickEvent(
        name: String,
        brick: FloxBrick<*>,
        dispatcher: CoroutineDispatcher,
        performance: FloxDataPerformance,
        custom: BricksAppMonitoringTracker?,
    ) = BricksTracker.track(name, brick, dispatcher, performance, custom)
}
