/*
 * Embeds a Media3 ExoPlayer in a framed view driven by a VideoPlayerBasicModel, streaming the
 * model's resource through a shared disk cache. initView builds the PlayerView, and for a
 * non-empty resource setupPlayer creates the player, attaches a state listener and starts a
 * loading timeout. updateModel reapplies layout and rebuilds the player only when the resource
 * changes. The listener, the timeout and sendAction share hasError, timeoutJob and lastPosition:
 * readiness cancels the timeout, failures go through showError to the delegate and ErrorReporter,
 * and the end of playback parks the player just before the last frame.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.video_player

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.composite.base.BaseCompositeView
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// ── Main View ─────────────────────────────────────────────────────────────────

class VideoPlayerBasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: VideoPlayerBasicModel
) : BaseCompositeView<VideoPlayerBasicModel>(context, attrs, defStyleAttr, model) {

    /**
     * Set once in initView; until then sendAction reports "not initialized".
     */
    private var playerView: PlayerView? = null
    /**
     * Loading-timeout coroutine from setupPlayer; cleared on STATE_READY or in showError.
     */
    private var timeoutJob: Job? = null
    /**
     * Background cache fill; a new preload, PLAY or RESUME cancels it.
     */
    private var preloadJob: Job? = null
    /**
     * Set by showError and cleared by setupPlayer; updateModel reads it to re-notify the delegate
     * for an unchanged resource.
     */
    private var hasError: Boolean = false

    // Lower bound for seekTo; set when playback ends and reset by every action.
    private var lastPosition: Long = 0

    // ── Public API ─────────────────────────────────────────────────────────────

    fun sendAction(action: VideoPlayerAction) {
        // Checked before the player, so an empty resource reports an error even if a player from
        // an earlier resource still exists.
        if (model.resource.isEmpty()) {
            showError("Video resource URL is empty.")
            return
        }
        // The PlayerView can exist without a player, because setupPlayer only runs for a non-empty
        // resource.
        val player = playerView?.player ?: run {
            showError("Video player is not initialized.")
            return
        }
        // Clears the floor set at STATE_ENDED. The seeks below run inside player.apply and call
        // the player's own seekTo, so that floor never bounds them.
        lastPosition = 0L
        when (action) {
            VideoPlayerAction.PLAY -> {
                preloadJob?.cancel()
                player.apply {
                    // Restarts at 1 ms rather than 0, then plays.
                    seekTo(1L)
                    play()
                }
            }
            VideoPlayerAction.PAUSE -> {
                player.pause()
            }
            VideoPlayerAction.RESUME -> {
                preloadJob?.cancel()
                player.play()
            }
            // Leaves the player paused at 1 ms, showing the opening frame.
            VideoPlayerAction.FREEZE_FIRST_FRAME -> {
                player.apply {
                    pause()
                    seekTo(1L)
                }
            }
        }
    }

    /**
     * resourceChanged is compared against the old model before bindModel; the setup helpers below
     * read the `model` property, so they need the new model bound first.
     */
    fun updateModel(model: VideoPlayerBasicModel) {
        val resourceChanged = model.resource != this.model.resource
        bindModel(model)
        playerView?.apply {
            setupLayoutParams(this)
            setupAspectRatio(this)
            setBackgroundColor(Color.TRANSPARENT)
            resizeMode = model.resizeMode.toResizeModeValue()
            useController = model.showControls
            // Only the first matching branch runs. A change to an empty resource matches none and
            // leaves the current player attached.
            when {
                // Same resource after an error: notify the delegate of the error again.
                !resourceChanged && hasError -> {
                    localDelegate?.onVideoError()
                }
                // Same resource with autoplay: restart playback from the beginning.
                !resourceChanged && model.withAutoPlay -> {
                    sendAction(VideoPlayerAction.PLAY)
                }
                // Resource changed to a non-empty one: rebuild the player.
                resourceChanged && model.resource.isNotEmpty() -> {
                    setupPlayer(this)
                }
            }
        }
        // These target the container, so it shows black behind the transparent PlayerView.
        setupBackgroundColor(this)
        setupPaddings(this)
    }

    /**
     * Downloads the whole URL into the shared cache, so a later player for the same URL can read
     * it from there. Any exception, cancellation included, is swallowed.
     */
    fun preloadVideoToCache(url: String) {
        preloadJob?.cancel()
        // The scope is new and not tied to the view; only cancelling preloadJob stops it.
        preloadJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                withContext(Dispatchers.IO) {
                    val simpleCache = VideoCacheHolder.obtainCache(context)
                    val cacheFactory = CacheDataSource.Factory().apply {
                        setCache(simpleCache)
                        setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
                    }
                    // CacheWriter gets no temporary buffer and no progress listener. cache()
                    // blocks until the download finishes, hence the IO dispatcher.
                    CacheWriter(cacheFactory.createDataSource(), DataSpec(Uri.parse(url)), null, null).cache()
                }
            } catch (e: Exception) {
                // Pre-load is non-blocking; failure is ignored
            }
        }
    }

    // ── Init ───────────────────────────────────────────────────────────────────

    private val localDelegate: VideoPlayerCallback?
        get() = delegate as? VideoPlayerCallback

    /**
     * Window focus loss sends PAUSE and regaining focus sends RESUME. Both go through sendAction,
     * so with no player each focus change reports an error.
     */
    override fun initView() {
        val player = PlayerView(context).apply {
            setupLayoutParams(this)
            setupAspectRatio(this)
            setBackgroundColor(Color.TRANSPARENT)
            resizeMode = model.resizeMode.toResizeModeValue()
            useController = model.showControls
            if (model.resource.isNotEmpty()) {
                setupPlayer(this)
            }
        }
        playerView = player
        // Here `this` is a FrameLayout, so the overload that also centres the view is used.
        setupLayoutParams(this)
        setupBackgroundColor(this)
        setupPaddings(this)
        playerView?.viewTreeObserver?.addOnWindowFocusChangeListener { hasFocus: Boolean ->
            if (!hasFocus) {
                sendAction(VideoPlayerAction.PAUSE)
            } else {
                sendAction(VideoPlayerAction.RESUME)
            }
        }
        addView(playerView)
    }

    /**
     * FIT_VERTICAL wraps the content height; every other mode fills the parent.
     */
    private fun setupLayoutParams(playerView: PlayerView) {
        playerView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (model.resizeMode == VideoPlayerResizeModeType.FIT_VERTICAL) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun setupLayoutParams(frameLayout: FrameLayout) {
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (model.resizeMode == VideoPlayerResizeModeType.FIT_VERTICAL) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        }
    }

    /**
     * Only FIT_VERTICAL forces 16:9 on the surface's AspectRatioFrameLayout parent; other modes
     * leave the ratio untouched.
     */
    private fun setupAspectRatio(playerView: PlayerView) {
        if (model.resizeMode == VideoPlayerResizeModeType.FIT_VERTICAL) {
            (playerView.videoSurfaceView?.parent as? AspectRatioFrameLayout)?.setAspectRatio(16f / 9f)
        }
    }

    private fun setupBackgroundColor(playerView: FrameLayout) {
        playerView.setBackgroundColor(Color.BLACK)
    }

    private fun setupPaddings(playerView: FrameLayout) {
        val padding = playerView.resources.getDimensionPixelSize(R.dimen.credits_ui_components_0dp)
        playerView.setPadding(padding, padding, padding, padding)
    }

    private fun setupPlayer(playerView: PlayerView) {
        // A fresh player starts with no error and no end-of-video floor.
        hasError = false
        lastPosition = 0L
        val simpleCache = VideoCacheHolder.obtainCache(playerView.context)
        val cacheFactory = CacheDataSource.Factory().apply {
            setCache(simpleCache)
            setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
            // If reading from the cache fails, data is read from the upstream source instead.
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
        val mediaItem = MediaItem.fromUri(Uri.parse(model.resource))

        val mediaSourceFactory = DefaultMediaSourceFactory(cacheFactory)
        val trackSelectorFactory = DefaultTrackSelector(playerView.context)
        // Disables the renderer at index 3 of the player's renderers.
        val trackSelectorParameters = trackSelectorFactory.parameters.buildUpon()
            .setRendererDisabled(3, true)
            .build()
        trackSelectorFactory.setParameters(trackSelectorParameters)

        val player: ExoPlayer = ExoPlayer.Builder(playerView.context)
            .setTrackSelector(trackSelectorFactory)
            .setMediaSourceFactory(mediaSourceFactory)
            .build().apply {
                setListener(this)
                setMediaItem(mediaItem)
                volume = model.volume
                // With withAutoPlay false, prepare still buffers, but playback stays paused until
                // sendAction starts it.
                playWhenReady = model.withAutoPlay
                repeatMode = when (model.repeatMode) {
                    VideoPlayerRepeatModeType.REPEAT_ON -> Player.REPEAT_MODE_ONE
                    VideoPlayerRepeatModeType.REPEAT_OFF -> Player.REPEAT_MODE_OFF
                }
                val loadingTimeout = model.loadingTimeout
                // Cancelled once the player is ready or an error is reported.
                timeoutJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(loadingTimeout)
                    showError("Connection timeout")
                }
                prepare()
            }
        playerView.player = player
    }

    // ── Listeners ──────────────────────────────────────────────────────────────

    private fun setListener(exoPlayer: ExoPlayer) {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        timeoutJob?.cancel()
                        timeoutJob = null
                        localDelegate?.onVideoReady()
                    }
                    Player.STATE_ENDED -> {
                        // Hold the player paused just before the end of the video.
                        val duration = exoPlayer.duration.coerceAtLeast(0)
                        lastPosition = (duration - 180L).coerceAtLeast(0)
                        seekTo((duration - 150L).coerceAtLeast(0))
                        localDelegate?.onVideoEnded()
                    }
                    else -> {}
                }
            }

            // Every playback error is reported as the error code name, then " - ", then its
            // message.
            override fun onPlayerError(error: PlaybackException) {
                showError(error.errorCodeName + " - " + error.message)
            }
        })
    }

    /**
     * Only the STATE_ENDED handler calls this helper. Inside player.apply in sendAction, seekTo
     * resolves to the player's own method.
     */
    private fun seekTo(timeInMills: Long) {
        playerView?.player?.apply {
            // Never seeks before lastPosition; adds a random offset of -1 to 1 ms.
            val safePosition = maxOf(lastPosition, timeInMills) + (-1..1).random()
            this.seekTo(safePosition)
            // Clears playWhenReady as well as pausing, so the player does not resume by itself
            // after the seek.
            playWhenReady = false
            pause()
        }
    }

    /**
     * Called for an empty resource, a missing player, the timeout and player errors. Each call
     * notifies the delegate once and sends one report.
     */
    private fun showError(message: String) {
        timeoutJob?.cancel()
        timeoutJob = null
        hasError = true
        localDelegate?.onVideoError()
        ErrorReporter().trackError(
            mapOf(
                "component" to "VideoPlayerBasic",
                "playback" to "Unable to play the video: $message",
                "resource" to model.resource
            )
        )
    }

    /**
     * Releases the player when the view leaves the window; playerView keeps its reference to it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playerView?.player?.let { player ->
            player.release()
        }
    }

    // ── Video cache singleton ──────────────────────────────────────────────────

    private object VideoCacheHolder {
        /**
         * One cache per process, shared by every instance, created on the first obtainCache call.
         */
        private var cache: SimpleCache? = null

        fun obtainCache(context: Context): SimpleCache {
            if (cache == null) {
                val cacheDirectory = File(context.cacheDir, "CUIC_MEDIA_CACHE")
                // Least-recently-used content is evicted beyond 100 × 1024 × 1024 = 104,857,600
                // bytes.
                val evictor = LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024)
                val databaseProvider = StandaloneDatabaseProvider(context)
                cache = SimpleCache(cacheDirectory, evictor, databaseProvider)
            }
            return cache!!
        }
    }

    // ── Extensions ─────────────────────────────────────────────────────────────

    private fun VideoPlayerResizeModeType.toResizeModeValue() = when (this) {
        VideoPlayerResizeModeType.FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        // Uses the same fit mode as FIT; FIT_VERTICAL differs only in wrap-content height and the
        // forced 16:9 ratio.
        VideoPlayerResizeModeType.FIT_VERTICAL -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        VideoPlayerResizeModeType.FILL -> AspectRatioFrameLayout.RESIZE_MODE_FILL
        VideoPlayerResizeModeType.ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }
}
