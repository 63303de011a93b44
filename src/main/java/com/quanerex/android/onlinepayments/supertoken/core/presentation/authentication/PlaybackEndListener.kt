package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Acts only on playback state 4. It cancels the job, runs onEnded, then removes the listener held
 * in listenerRef from the player. All other callbacks do nothing.
 */
internal class PlaybackEndListener(
    private val job: Job,
    private val onEnded: () -> Unit,
    private val listenerRef: Ref.ObjectRef<Player.Listener?>,
    private val player: ExoPlayer
) : Player.Listener {
    /**
     * Every other state is ignored. If the listener stays registered, a later state 4 repeats all
     * three steps.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        // 4 is the ended playback state
        if (playbackState == 4) {
            // The job is cancelled before onEnded runs, so onEnded is invoked after the cancel
            // request.
            job.cancel()
            onEnded.invoke()
            // If listenerRef is still null, nothing is removed and the listener stays attached.
            listenerRef.element?.let { player.removeListener(it) }
        }
    }

    // Callbacks that share a signature (the Int, Boolean, (Int, Boolean) and PlaybackException ones)
    // cannot be told apart from one another; all of them are empty, like the Player.Listener defaults.
    override fun onCues(cueGroup: CueGroup) {
        // This method is required by the Player.Listener interface
    }
    override fun onPlayerError(error: PlaybackException) {
        // This method is required by the Player.Listener interface
    }
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        // This method is required by the Player.Listener interface
    }
    override fun onRenderedFirstFrame() {
        // This method is required by the Player.Listener interface
    }
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        // This method is required by the Player.Listener interface
    }
    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        // This method is required by the Player.Listener interface
    }
    override fun onCues(cues: List<Cue>) {
        // This method is required by the Player.Listener interface
    }
    override fun onEvents(player: Player, events: Player.Events) {
        // This method is required by the Player.Listener interface
    }
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // This method is required by the Player.Listener interface
    }
    override fun onRepeatModeChanged(repeatMode: Int) {
        // This method is required by the Player.Listener interface
    }
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // This method is required by the Player.Listener interface
    }
    override fun onVolumeChanged(volume: Float) {
        // This method is required by the Player.Listener interface
    }
    override fun onTracksChanged(tracks: Tracks) {
        // This method is required by the Player.Listener interface
    }
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int
    ) {
        // This method is required by the Player.Listener interface
    }
    override fun onIsLoadingChanged(isLoading: Boolean) {
        // This method is required by the Player.Listener interface
    }
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // This method is required by the Player.Listener interface
    }
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        // This method is required by the Player.Listener interface
    }
    override fun onPlayerErrorChanged(error: PlaybackException?) {
        // This method is required by the Player.Listener interface
    }
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        // This method is required by the Player.Listener interface
    }
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        // This method is required by the Player.Listener interface
    }
    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        // This method is required by the Player.Listener interface
    }
    override fun onMetadata(metadata: Metadata) {
        // This method is required by the Player.Listener interface
    }
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // This method is required by the Player.Listener interface
    }
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        // This method is required by the Player.Listener interface
    }
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        // This method is required by the Player.Listener interface
    }
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // This method is required by the Player.Listener interface
    }
}
