/*
 * Sends an APP-type track for the given screen path in normal mode with an empty data map, and the
 * sign-on callbacks use it to record outcomes.
 */
package com.quanerex.android.startupinitializer.splash.wrapper

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.TrackType

@Suppress("SwallowedException")
object Tracker2 {
    fun track(screen: String) {
        val builder = TrackBuilder(TrackType.APP, screen)
        builder.setTrackMode(TrackMode.NORMAL)
        val map: Map<String, Any> = emptyMap()
        builder.withData(map)
        builder.send()
    }
}
