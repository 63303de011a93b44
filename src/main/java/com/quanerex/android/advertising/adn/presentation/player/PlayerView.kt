/*
 * Shows a video card that starts muted. An ExoPlayer plays the URL from PlayerUi behind a
 * thumbnail, header, footer and subtitle, and each tap reports a deep link with tracking URLs
 * through listener. The player is built in init, and again on attach when it is missing. On detach
 * it is released and nulled after its position is saved, so reattaching resumes from
 * savedPosition. While the view is attached, a lifecycle observer plays on resume and pauses and
 * mutes on pause. PlayerEventListener swaps the thumbnail and the video with fades, and at
 * playback end it releases the players.
 */
package com.quanerex.android.advertising.adn.presentation.player

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.android.gms.internal.mlkit_vision_common.o4
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.PlayerViewBinding
import com.quanerex.android.advertising.adn.log.AdnLogger

/**
 * The constructor takes PlayerUi and the listener directly, so the view can only be built in code,
 * as PlayerCardBinder does.
 */
@SuppressLint("ViewConstructor")
class PlayerView(
    context: Context,
    internal val playerUI: PlayerUi,
    private val listener: (url: String, data: List<String>) -> Unit
) : ConstraintLayout(
    context
) {

    val binding: PlayerViewBinding
    private var player: ExoPlayer? = null
    /**
     * Holds the playback position taken on detach, which seekTo restores on the next attach; it
     * becomes 0 when no player existed at detach.
     */
    private var savedPosition: Long = 0L
    private var playerListener: PlayerEventListener? = null
    /**
     * Card whose scroll listener this view unregisters once playback ends; it is assigned from
     * outside this class.
     */
    var scrollContainer: PlayerCardView? = null
    private val lifecycleObserver: PlayerViewLifecycleObserver = PlayerViewLifecycleObserver()
    /**
     * Its state flag set to true means muted: setMutedState sets it to true and setUnmutedState
     * sets it to false.
     */
    private val audioState = PlayerAudioState(context)
    /**
     * Runs on the thumbnail, black filter and open button when playback ends; when it ends, the
     * card goes back to the still thumbnail with the open button.
     */
    private val fadeInAnimation = AnimationUtils.loadAnimation(
        context,
        R.anim.advertising_adn_lib_component_fade_in
    ).apply {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) = Unit
            override fun onAnimationStart(animation: Animation) = Unit
            override fun onAnimationEnd(animation: Animation) {
                binding.playerView.visibility = INVISIBLE
                binding.btnToggleAudio.visibility = INVISIBLE
                binding.draweeViewThumbnail.visibility = VISIBLE
                binding.thumbnailBlackFilter.visibility = VISIBLE
                binding.btnOpenVideo.visibility = VISIBLE
            }
        })
    }

    /**
     * Runs on the thumbnail once the player is ready. The video surface is shown as it starts, so
     * it sits under the fading thumbnail; when it ends, the thumbnail layer is hidden and the
     * audio toggle appears.
     */
    private val fadeOutAnimation = AnimationUtils.loadAnimation(
        context,
        R.anim.advertising_adn_lib_component_fade_out
    ).apply {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.playerView.visibility = VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation) = Unit
            override fun onAnimationEnd(animation: Animation) {
                binding.apply {
                    btnToggleAudio.visibility = VISIBLE
                    draweeViewThumbnail.visibility = INVISIBLE
                    thumbnailBlackFilter.visibility = INVISIBLE
                    btnOpenVideo.visibility = INVISIBLE
                }
            }
        })
    }

    init {
        // The layout is inflated with attachToRoot false and added by hand, so the returned view
        // is the layout root that the binding is bound to.
        LayoutInflater.from(context).inflate(R.layout.advertising_adn_lib_component_view_player, this, false)
            .also { view ->
                addView(view)
                binding = PlayerViewBinding.bind(view)
            }

        // Builds the player and binds all PlayerUi data at once; the player listener is attached
        // only later, in onAttachedToWindow.
        initializePlayer()
        // Gives audioState a callback that puts the view back into the muted state whenever
        // audioState invokes it.
        audioState.action = {
            setMutedState(binding.btnToggleAudio)
        }
        binding.btnToggleAudio.setOnClickListener { toggleMuteState(binding.btnToggleAudio) }
    }

    private fun toggleMuteState(button: ImageButton) {
        // A muted view unmutes and an unmuted one mutes; for example, the first tap after attach
        // unmutes, because onAttachedToWindow always mutes.
        if (audioState.state) setUnmutedState(button) else setMutedState(button)
    }

    private fun setMutedState(button: ImageButton) {
        audioState.reset()

        button.setImageResource(R.drawable.advertising_adn_lib_component_player_mute_icon)
        player?.volume = 0f
        audioState.state = true

        o4.a(this, true)
    }

    private fun setUnmutedState(button: ImageButton) {
        val currentAPIVersion = Build.VERSION.SDK_INT
        val audioManager = audioState.audioManager
        val audioFocusChangeListener = audioState.audioFocusListener

        // From API 26 the focus request is built as an object that carries the shared focus
        // listener; older versions use the deprecated call asking for transient focus on the music
        // stream.
        if (currentAPIVersion >= Build.VERSION_CODES.O) {
            val audioAttributes = com.google.firebase.messaging.c.k()
                .setOnAudioFocusChangeListener(audioFocusChangeListener)
                .build()
            audioManager?.requestAudioFocus(audioAttributes)
        } else {
            @Suppress("DEPRECATION")
            audioManager?.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }

        button.setImageResource(R.drawable.advertising_adn_lib_component_player_unmute_icon)
        player?.volume = 1f
        audioState.state = false

        o4.a(this, false)
    }

    /**
     * Does nothing once the player has been released, for example after playback ended or while
     * the view is detached.
     */
    fun pauseAndMute() {
        player?.let {
            it.playWhenReady = false
            setMutedState(binding.btnToggleAudio)
        }
    }

    private fun setPlayer(player: ExoPlayer?, playerUi: PlayerUi, listener: (url: String, data: List<String>) -> Unit) {
        with(binding) {
            playerView.player = player
            // The built-in controls are off, so taps on the video reach the deep-link click
            // listener set below.
            playerView.useController = false

            val trackingData = mutableMapOf("playerUi" to playerUi.toString())

            playerHeaderView.setAttributes(playerUi.headerTitle, playerUi.headerDetail)
            playerFooterView.setAttributes(playerUi.footerTitle) { url: String, items: List<String> ->
                onFooterClick(trackingData, url, items)
            }

            // The gradient behind the subtitle is shown only when a subtitle exists.
            playerUi.subtitle?.let {
                tvSubtitle.text = it
                subtitleGradient.visibility = View.VISIBLE
            }

            playerUi.buttonLabel?.let { btnOpenVideo.text = it }

            playerUi.playerVideoUi.videoUrl?.let { url ->
                player?.let {
                    it.setMediaItem(MediaItem.Builder()
                        .setUri(Uri.parse(url))
                        .build())
                }
            }

            val mediaUrl = playerUi.playerVideoUi.thumbnailUrl
            // A non-empty thumbnail hides the audio toggle; the fade-out that runs when the player
            // is ready shows it again.
            if (!mediaUrl.isNullOrEmpty()) {
                draweeViewThumbnail.apply {
                    visibility = VISIBLE
                    setImageSource(mediaUrl)
                    loadImage()
                    contentDescription = playerUi.playerVideoUi.thumbnailDescription
                    setOnErrorAsset(R.drawable.advertising_adn_lib_component_ic_error_mediacard_img)
                    // Taps on the thumbnail use the player deep link, the same as taps on the
                    // video surface.
                    setOnClickListener {
                        playerUi.playerVideoUi.playerDeepLink?.let { deepLink ->
                            listener(deepLink, playerUi.playerVideoUi.trackingUrls)
                        }
                    }
                }
                btnToggleAudio.visibility = GONE
            }

            playerUi.playerVideoUi.playerDeepLink?.let { deepLink ->
                playerView.setOnClickListener {
                    listener(deepLink, playerUi.playerVideoUi.trackingUrls)
                }
            }

            playerUi.playerVideoUi.buttonDeepLink?.let { deepLink ->
                btnOpenVideo.setOnClickListener {
                    listener(deepLink, playerUi.playerVideoUi.trackingUrls)
                }
            }

            // Logs an error when either deep link is null or empty, even if the other one is set.
            val hasDeepLinkEmpty =
                playerUi.playerVideoUi.playerDeepLink.isNullOrEmpty() == true || playerUi.playerVideoUi.buttonDeepLink.isNullOrEmpty() == true
            if (hasDeepLinkEmpty) {
                val errorMessage = "The deep link in MPlay is null or empty"
                val exception = Exception(errorMessage)
                AdnLogger.logError("MPLAY_HOME_ANDROID_ALL", errorMessage, exception, trackingData)
            }
        }
    }

    private fun onFooterClick(trackingData: Map<String, String>, url: String, items: List<String>): Unit {
        listener(url, items)
    }

    fun initializePlayer() {
        // Rebuilds when either object is missing. After detach both are null; after playback end
        // only the player is, so the old listener object is kept and a new player is created.
        if ((player == null) || (playerListener == null)) {
            val trackSelector = DefaultTrackSelector(context)
            // The preferred audio languages and the 400000 bit/s video cap are applied only when
            // PlayerUi lists audio languages.
            playerUI.playerVideoUi.audioLanguages?.let { languages ->
                trackSelector.setParameters(
                    trackSelector.buildUponParameters()
                        .setPreferredAudioLanguages(*languages.toTypedArray())
                        .setMaxVideoBitrate(400000)
                        .build()
                )
            }
            // Starts playback with a short buffer so the video appears quickly.
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(15000, 15000, 2500, 5000)
                .build()

            // The player is prepared but held paused and silent; within this class, play is called
            // only from the lifecycle observer's resume hook.
            player = ExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build().apply {
                    prepare()
                    playWhenReady = false
                    volume = 0f
                }
            playerListener = PlayerEventListener()

            // Binds the whole UI to the new player again, including the thumbnail and the click
            // listeners.
            setPlayer(player, playerUI, listener)
        }
    }

    /**
     * Reattaching recreates a released player, forces mute and resumes from savedPosition.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initializePlayer()
        setMutedState(binding.btnToggleAudio)

        player?.seekTo(savedPosition)

        // The listener drives the thumbnail fades and the end-of-playback handling, so it is
        // active only while the view is attached.
        playerListener?.let { player?.addListener(it) }

        ViewTreeLifecycleOwner.get(this@PlayerView)?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The position is saved before release; if playback already ended the player is null, and
        // the saved position becomes 0.
        savedPosition = player?.currentPosition ?: 0L

        playerListener?.let { player?.removeListener(it) }

        ViewTreeLifecycleOwner.get(this@PlayerView)?.lifecycle?.removeObserver(lifecycleObserver)
        // Releasing on every detach frees the player's resources; the next attach builds a new
        // player through initializePlayer.
        player?.release()
        player = null
        playerListener = null
    }

    private inner class PlayerViewLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // Only a player in STATE_READY is started, so a player that is still buffering or has
            // ended is left as it is.
            player?.let { player ->
                if (player.playbackState == Player.STATE_READY) player.play()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            // Stops playback and mutes, so when the view resumes the video continues silently.
            player?.playWhenReady = false
            setMutedState(binding.btnToggleAudio)
        }
    }

    private inner class PlayerEventListener : Player.Listener {

        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_READY) {
                binding.draweeViewThumbnail.startAnimation(fadeOutAnimation)
            }
            if (state == Player.STATE_ENDED) {
                // The thumbnail is made visible before the fade-in starts, because
                // fadeOutAnimation left it invisible.
                binding.draweeViewThumbnail.visibility = VISIBLE

                listOf(
                    binding.draweeViewThumbnail,
                    binding.thumbnailBlackFilter,
                    binding.btnOpenVideo
                ).forEach {
                    it.startAnimation(fadeInAnimation)
                }

                // The card stops forwarding scroll changes, and the player view found in its
                // binding loses its container link and its player.
                scrollContainer?.let { scrollContainerListener ->
                    scrollContainerListener.viewTreeObserver.removeOnScrollChangedListener(scrollContainerListener)
                    val cardBinding = scrollContainerListener.binding
                    PlayerCardView.findPlayerView(cardBinding)?.scrollContainer = null
                    PlayerCardView.findPlayerView(cardBinding)?.let { cardPlayerView ->
                        cardPlayerView.player?.release()
                        cardPlayerView.player = null
                        cardPlayerView.playerListener = null
                    }
                }

                // After playback ends, a new player is built only by initializePlayer, for example
                // on the next attach.
                player?.release()
                player = null
                audioState.reset()
            }
        }
    }
}
