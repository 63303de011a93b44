package com.quanerex.android.mp_home.ui.video

import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * Carrega o vídeo apenas uma vez quando o componente fica visível
 */
suspend fun loadVideoAndesIfVisible(
    isVisible: Boolean,
    playerState: VideoPlayerState,
    videoUrl: String,
    hasLoadedCurrentVideo: MutableState<Boolean>
) {
    if (isVisible && !hasLoadedCurrentVideo.value) {
        playerState.setSource(Uri.parse(videoUrl))
        // The flag is set only after setSource returns, so a throwing or cancelled call retries on
        // the next visible pass.
        hasLoadedCurrentVideo.value = true
    }
}
