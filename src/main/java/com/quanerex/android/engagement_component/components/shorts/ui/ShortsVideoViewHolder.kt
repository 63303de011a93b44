/*
 * Binds one short-video row to an ExoPlayer and starts or stops playback as the row becomes
 * visible or is paused. onVisibilityChanged starts playback once per visible period and registers
 * a lifecycle observer, so host pause and resume also pause and resume the player. pausePlayback
 * undoes that and fades the poster back in over the video. releasePlayer tears down the player,
 * this holder's listener-registry entry and the scroll listener. The companion holds shared
 * durations and an impression-tracking helper.
 */
package com.quanerex.android.engagement_component.components.shorts.ui

import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.u0
import com.quanerex.android.engagement_component.commons.tracking.EngagementTracker
import com.quanerex.android.engagement_component.components.R
import com.quanerex.android.engagement_component.components.databinding.ShortsVideoBinding
import com.quanerex.android.engagement_component.components.shorts.model.ShortsTouchPointDto
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.lang.ref.WeakReference

class ShortsVideoViewHolder(val binding: ShortsVideoBinding) : UiEvent(binding.root), NavigationEvent {

    var scrollListener: BuyerQrView? = null
    var recyclerView: RecyclerView? = null
    var player: ExoPlayer? = null
    var playerListenerRef: WeakReference<Player.Listener>? = null
    /**
     * Set true only when onVisibilityChanged starts playback and false only in pausePlayback, so a
     * second visibility event cannot restart the same short.
     */
    var playbackStarted = false
    /**
     * Gates both starting and pausing, and decides whether the poster is hidden after the
     * fade-out.
     */
    var isPlayable: Boolean = false
    var httpDataSourceFactory: DefaultHttpDataSource.Factory? = null
    var dataSourceFactory: DataSource.Factory? = null
    var pendingReset = false
    val visibleRect = Rect()
    val rowRect = Rect()
    /**
     * Read once when the holder is built, defaulting to false when the flag is unavailable.
     */
    val isBufferChangesEnabled = FeatureFlagChecker.isFeatureEnabled("IS_HOME_BUFFER_CHANGES_ENABLED", false)

    /**
     * The listener is removed while the player is still alive, before release, and the player
     * view's own player is released and detached too.
     */
    override fun releasePlayer() {
        player?.apply {
            stop()
            playerListenerRef?.get()?.let { removeListener(it) }
            clearMediaItems()
            release()
        }
        playerListenerRef = null
        binding.playerView.player?.release()
        binding.playerView.player = null
        player = null
        // Drop this holder's entry from the shared listener registry
        var registeredReference: WeakReference<*>? = null
        // Matches by the weak reference's current target; if several entries point here, only the
        // last match is removed.
        for (reference in FetchCardTokenUseCase.listeners) {
            if (reference.get() == this) {
                registeredReference = reference
            }
        }
        FetchCardTokenUseCase.listeners.remove(registeredReference)
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        scrollListener = null
        recyclerView = null
    }

    /**
     * A single instance is kept because removeObserver in pausePlayback must receive the same
     * object that onVisibilityChanged added.
     */
    val lifecycleObserver = PlayerViewLifecycleObserver()

    var currentShortId: String = ""
    /**
     * Played on the poster: it shows the poster at the start and hides the player view at the end,
     * so the paused video is covered. The duration is read from animationDuration only at
     * construction.
     */
    val fadeInAnimation: Animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.components_short_player_fade_in).apply {
        duration = animationDuration
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                PlayerFadeInStarter.apply {
                    binding.posterView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                with(BuyerQrHostListener) {
                    binding.playerView.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Shows the player view at the start; at the end it hides the poster only for playable shorts,
     * so a non-playable short keeps its poster.
     */
    val fadeOutAnimation: Animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.components_short_player_fade_out).apply {
        duration = animationDuration
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                InSituV2Effect.apply {
                    binding.playerView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                with(BuyerQrPresenter) {
                    if (isPlayable) {
                        binding.posterView.visibility = View.INVISIBLE
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    inner class PlayerViewLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            player?.pause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            with(this@ShortsVideoViewHolder) {
                // Resumes only from STATE_READY, so a buffering, idle or ended player is not
                // forced to play.
                if (player?.playbackState == Player.STATE_READY) {
                    player?.play()
                }
            }
        }
    }

    override fun pausePlayback() {
        if (playbackStarted && isPlayable) {
            // The poster fades in only over a video that is actually playing.
            if (player?.isPlaying == true) {
                binding.posterView.startAnimation(fadeInAnimation)
            }
            playbackStarted = false
            // Clearing playWhenReady instead of stopping keeps the loaded media for a later
            // restart.
            player?.playWhenReady = false
            u0.b(binding.root.context, binding.root)?.removeObserver(lifecycleObserver)
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Skips an already-started, non-playable or hidden row.
        if (playbackStarted || isPlayable == false || isVisible == false) {
            return
        }

        u0.b(binding.root.context, binding.root)?.addObserver(lifecycleObserver)
        // Each new visible period restarts the short from the beginning.
        player?.seekTo(0)
        player?.playWhenReady = true
        playbackStarted = true
    }

    // Returns the visible width in pixels; the percentage is computed but not returned
    fun computeVisiblePercent(
        rvRect: Rect,
        rowRect: Rect,
        layoutManager: LinearLayoutManager,
        position: Int
    ): Int {
        // Example: list right edge 1080 and row left edge 900 give 180 visible pixels.
        val visibleWidth = rvRect.right - rowRect.left

        val viewAtPosition = layoutManager.findViewByPosition(position)
        // Falls back to 100 when the row has no view at that position; with width 360 the example
        // gives 180 * 100 / 360 = 50.
        val totalWidth = viewAtPosition?.width ?: 100

        val visiblePercent = visibleWidth * 100 / totalWidth

        return visibleWidth
    }

    companion object {
        val firstCodeRange = 4000..4002
        val secondCodeRange = 4004..4999
        val clientCodeRange = 2000..2999
        /**
         * Mutable, but each animation reads it only when the holder is created.
         */
        var animationDuration = 400L
        const val defaultDelay = 300
        var fadeDuration = 400L

        // Flags each short as inside or outside the viewport and sends the event
        fun trackShortsImpressions(
            shortsInfo: ShortsTouchPointDto?,
            intersectedComponents: ArrayList<String>?
        ) {
            // The cast succeeds only for a mutable map, which is then edited in place.
            val eventData = shortsInfo?.tracksData?.melidataEvent?.eventData as? MutableMap<String, Any?>

            @Suppress("UNCHECKED_CAST")
            val shorts = eventData?.get("shorts") as? List<MutableMap<String, Any?>?>
            val newShortsMap = ArrayList<Any?>()
            shorts?.forEach { short ->
                val innerShort = short
                // A missing id becomes the string "null".
                val shortId = innerShort?.get("short_id").toString()
                // Example: ids "a" and "b" with intersected ["b"] give viewport false for "a" and
                // true for "b"; a null list marks every short false.
                innerShort?.set("viewport", intersectedComponents?.contains(shortId) == true)
                // Null entries are dropped from the rebuilt list.
                innerShort?.let { newShortsMap.add(innerShort) }
            }
            eventData?.set("shorts", newShortsMap)

            EngagementTracker.trackShortsVideoPlayback(
                shortsInfo?.tracksData?.melidataEvent?.path,
                eventData,
                shortsInfo?.tracksData?.melidataEvent?.experiments,
                shortsInfo?.tracksData?.melidataEvent?.melidataStream
            )
            // Set even when no event data was found.
            shortsInfo?.tracked = true
        }
    }
}
