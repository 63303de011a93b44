/*
 * Turns a playing flag into a RESUME or PAUSE command for the video player view held in a Compose
 * state.
 */
package com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.compose.ui.screen

import androidx.compose.runtime.MutableState
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerAction
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerBasicView

private suspend fun controlVideoPlayer(
    isPlaying: Boolean,
    videoPlayerRef: MutableState<VideoPlayerBasicView?>
) {
    // If the reference is still null, no command is sent and this call does nothing.
    videoPlayerRef.value?.controlPlayer(
        if (isPlaying) VideoPlayerAction.RESUME else VideoPlayerAction.PAUSE
    )
}
