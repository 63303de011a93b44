package com.quanerex.android.congrats.v2.audio

/**
 * Plays the congrats sound the screen selects, through the shared [AudioPlayerHolder].
 */
class AudioPlayer2(private val holder: AudioPlayerHolder) {

    fun play(rawResId: Int) = holder.play(rawResId)

    fun stop() = holder.release()
}
