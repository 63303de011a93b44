/*
 * Holds a single ExoPlayer, so the view the factory builds and every later update refer to the
 * same player.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import android.content.Context
import android.graphics.Color
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

// mode 0: dispose effect, 1: player view factory, otherwise: player view update.
private class VideoPlayerContent(
    private val player: ExoPlayer,
    private val mode: Int,
) : (Any) -> Any {
    override fun invoke(input: Any): Any = when (mode) {
        0 -> {
            PlayerDisposableEffect(player)
        }
        1 -> {
            // The input must be a Context here, or the cast throws.
            PlayerView(input as Context).apply {
                useController = false
                // The video is shown without controls and keeps its aspect ratio, with white
                // filling the rest of the view and the shutter.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                setShutterBackgroundColor(Color.WHITE)
                setBackgroundColor(Color.WHITE)
                this.player = this@VideoPlayerContent.player
            }
        }
        else -> {
            val playerView = input as PlayerView
            if (playerView.player != player) {
                playerView.player = player
            }
            // The update mode returns Unit because it has no result.
            Unit
        }
    }
}
