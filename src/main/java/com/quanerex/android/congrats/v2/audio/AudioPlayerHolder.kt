package com.quanerex.android.congrats.v2.audio

import android.content.Context
import android.media.MediaPlayer
import com.quanerex.android.congrats.core.track.CongratsTracker
import com.quanerex.android.congrats.internal.base.LazyDependencies
import com.quanerex.android.congrats.model.track.FrictionInfo

/**
 * Holds the one media player that plays the congrats sound. A new sound releases the previous
 * player first; a sound that can't be loaded is reported as friction and not played.
 */
class AudioPlayerHolder(
    private val application: Context,
    private val tracker: CongratsTracker,
    val dependencies: LazyDependencies,
) {
    private var player: MediaPlayer? = null

    fun play(rawResId: Int) {
        release()
        val created = MediaPlayer.create(application, rawResId)
        if (created == null) {
            tracker.trackFriction(FrictionInfo("Audio not available", "congrats_audio"))
            return
        }
        created.setOnCompletionListener { release() }
        player = created
        created.start()
    }

    fun release() {
        player?.release()
        player = null
    }
}
