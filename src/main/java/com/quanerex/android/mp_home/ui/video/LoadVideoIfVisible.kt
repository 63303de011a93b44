package com.quanerex.android.mp_home.ui.video

import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * Carrega o vídeo apenas uma vez quando o componente fica visível
 */
suspend fun loadVideoIfVisible(
    isVisible: Boolean,
    playerState: VideoPlayerState,
    videoUrl: String,
    hasLoadedCurrentVideo: MutableState<Boolean>
) {
    // The flag blocks any later source, so the caller must reset it to false before another URL
    // can load.
    if (isVisible && !hasLoadedCurrentVideo.value) {
        playerState.setSource(Uri.parse(videoUrl))
        hasLoadedCurrentVideo.value = true
    }
}
