package com.quanerex.android.mp_home.ui.video

/**
 * Controla a reprodução do vídeo baseado na visibilidade do componente
 */
suspend fun setPlaying(playerState: VideoPlayerState, isVisible: Boolean) {
    // Passes false as well, so hiding the component also pauses playback; call it on every
    // visibility change.
    playerState.setPlaying(isVisible)
}
