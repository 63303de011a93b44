/*
 * Shows a raw video resource as a muted, looping clip that starts by itself inside Compose. One
 * ExoPlayer is built per video resource and context and handed to a PlayerView hosted through
 * AndroidView. It is released when it leaves composition or is replaced.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

object VideoPlayerUI{

    @Composable
    fun VideoView(videoResource: Int) {
        val context = LocalContext.current

        // Muted player that loops the raw video resource and starts on its own
        val exoPlayer = remember(videoResource,context) {
            val uri= RawResourceDataSource.buildRawResourceUri(videoResource)
            ExoPlayer.Builder(context).build().apply {
                repeatMode = Player.REPEAT_MODE_ONE
                volume=0f
                setMediaItem(MediaItem.fromUri(uri))
                // prepare() followed by playWhenReady = true makes playback begin as soon as the
                // media is buffered, with no separate play call.
                prepare()
                playWhenReady = true
            }
        }

        // Keyed on the player, so when remember builds a new one, the old player is released
        // first; without this, replaced or removed players would keep their resources.
        DisposableEffect(exoPlayer){
            onDispose {
                exoPlayer.release()
            }
        }
        // Only vertical spacing of 8dp is added, so the video spans the full width.
        val videoModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp,vertical=8.dp)
            .background(Color.White)
        // factory and update are remembered per player, so the lambdas stay stable across
        // recompositions; update rebinds the existing view when a new player replaces the old one.
        AndroidView(
            modifier = videoModifier,
            factory = remember(exoPlayer) {
                {
                    PlayerView(it).apply {
                        player = exoPlayer
                    }
                }
            },
            update = remember(exoPlayer) {
                {
                    with(it) {
                        player = exoPlayer
                    }
                }
            }
        )
    }
}
