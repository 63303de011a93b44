/*
 * Builds a full-screen black container that shows either a video player or an animated cover image
 * beneath a content column, a loading overlay and an optional header icon. setupViews must run
 * first: it lays out the children and then, by loading mode and screen ratio, either adds the
 * video or loads the fallback image. The internal handle methods are the entry points that show
 * the cover, fade the overlay and forward ready, finish and failure events to the flox delegate.
 * contentReady and showingFallback are the shared state: one stops the ready step from running
 * twice, the other sets the overlay's final alpha.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.media_container

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.composite.base.ChildrenComponent2
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen.CoverAnimatedScreen
import com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar.ProgressBarAnimationState
import com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar.ProgressBarComponent
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerAction
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerBasicView
import com.quanerex.android.credits.ui_components.components.utils.ImageLoader2
import com.quanerex.android.credits.ui_components.components.utils.ScreenUtils
import com.quanerex.android.credits.ui_components.components.utils.buildResourceProvider
import com.quanerex.android.credits.ui_components.components.utils.resolveColor
import com.quanerex.android.credits.ui_components.flox.composite.containers.media_container.MediaContainerFloxDelegate

/**
 * A versatile media container component that supports video playback with customizable fallback screens.
 * Provides features like autoplay control, loading states, and frame freezing capabilities.
 *
 * @see ChildrenComponent2
 * @see MediaContainerModel
 */
class MediaContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: MediaContainerModel,
) : ChildrenComponent2<MediaContainerModel>(context, attrs, defStyleAttr, model) {




    /**
     * Null until the matching setup or add method creates them; headerIcon stays null when the
     * model has no header icon.
     */
    internal var videoPlayer: VideoPlayerBasicView? = null
    internal var coverScreen: CoverAnimatedScreen? = null
    internal var progressBar: ProgressBarComponent? = null
    internal var headerIcon: AssetBasicView? = null

    /**
     * True while the cover is the displayed media: showCoverScreen sets it, addVideoPlayer clears
     * it, and it forces isFallbackRequired and keeps the overlay from stopping at half alpha.
     */
    internal var showingFallback = false

    var contentRoot = LinearLayout(context)
    private val loadingOverlay = LinearLayout(context)

    /**
     * Starts true so the ready steps in handleReady and showCoverScreen do nothing; setupViews
     * sets it false outside MANUAL_HIDE mode, and the first ready step sets it back to true.
     */
    internal var contentReady = true


    override var model: MediaContainerModel = model
    private val tags: HashMap<Any, Any?> = HashMap()

    private fun getAlignContent(): Int = when (model.alignContent) {
        MediaContainerAlignContentType.CENTER -> Gravity.CENTER
        MediaContainerAlignContentType.TOP -> Gravity.TOP
        MediaContainerAlignContentType.BOTTOM -> Gravity.BOTTOM
    }

    /**
     * Every dispatch and handle method goes through this cast and then casts again to
     * MediaContainerFloxDelegate, so a delegate of any other MediaContainerDelegate type makes
     * that second cast throw; with no delegate, no event is sent.
     */
    private fun getLocalDelegate(): MediaContainerDelegate? = delegate as? MediaContainerDelegate

    internal fun dispatchHeaderAction() {
        getLocalDelegate()?.let {
            val floxDelegate = it as MediaContainerFloxDelegate
            floxDelegate.flox.performEvent(floxDelegate.brickData.onHeaderAction)
        }
    }

    /**
     * Hides and pauses the player, then loads the fallback image so the cover appears once it
     * loads, or handleFallbackFailure runs if it fails. The cover appears only if the container
     * was not yet ready, since showCoverScreen returns early once contentReady is true.
     */
    internal fun handleVideoFailure() {
        videoPlayer?.apply {
            visibility = GONE
            sendAction(VideoPlayerAction.PAUSE)
        }
        loadFallbackImage(onLoaded = { showCoverScreen() }, showFallbackOnError = true)
        getLocalDelegate()?.let {
            val floxDelegate = it as MediaContainerFloxDelegate
            floxDelegate.flox.performEvent(floxDelegate.brickData.onFailureVideo)
        }
    }

    /**
     * Hides both media views, leaving the black background behind the content, then emits the
     * fallback failure event.
     */
    internal fun handleFallbackFailure() {
        videoPlayer?.visibility = GONE
        coverScreen?.visibility = GONE
        getLocalDelegate()?.let {
            val floxDelegate = it as MediaContainerFloxDelegate
            floxDelegate.flox.performEvent(floxDelegate.brickData.onFailureFallback)
        }
    }

    internal fun handleFallbackFinished() {
        getLocalDelegate()?.let {
            val floxDelegate = it as MediaContainerFloxDelegate
            floxDelegate.flox.performEvent(floxDelegate.brickData.onFinishFallback)
        }
    }

    internal fun handleVideoFinished() {
        getLocalDelegate()?.let {
            val floxDelegate = it as MediaContainerFloxDelegate
            floxDelegate.flox.performEvent(floxDelegate.brickData.onFinishVideo)
        }
    }


    /**
     * Runs the ready step once: a player without autoplay is started here unless HOLD_ON_READY
     * keeps it frozen, the overlay fades to half or out, onReady is emitted, and contentReady
     * blocks a repeat.
     */
    internal fun handleReady() {
        if (!contentReady) {
            videoPlayer?.let { player ->
                if (!player.model.withAutoPlay && !isHoldOnReady()) {
                    player.sendAction(VideoPlayerAction.PLAY)
                }
            }

            hideLoadingOverlay(isHoldOnReady())
            getLocalDelegate()?.let {
                val floxDelegate = it as MediaContainerFloxDelegate
                floxDelegate.flox.performEvent(floxDelegate.brickData.onReady)
            }
            contentReady = true
        }
    }




    /**
     * Loads the fallback image: remote images go through the image loader, local ones through the resource provider.
     */
    internal fun loadFallbackImage(
        onLoaded: () -> Unit = {},
        showFallbackOnError: Boolean = true,
    ) {
        // Picks the cover image for the current screen ratio; a valid URL goes through
        // ImageLoader2 with MediaContainerImageCallback, anything else through the resource
        // provider, and both routes honour showFallbackOnError the same way.
        val ratio = ScreenUtils.getScreenRatio(context)
        val image = ScreenUtils.selectCoverImage(ratio, model.fallback.imageResource)
        if (URLUtil.isValidUrl(image)) {
            ImageLoader2().preloadImage(image, context, MediaContainerImageCallback(onLoaded, showFallbackOnError, this), null)
        } else {
            context.buildResourceProvider(image)
                .load({ onLoaded() }, { if (showFallbackOnError) handleFallbackFailure() })
        }
    }


    internal fun animateAlpha(view: ViewGroup?, start: Float, end: Float, duration: Long, hide: Boolean) {
        if (view == null) return

        // Only a target alpha of exactly 0 counts as hiding; any other target makes the view
        // visible first so a fade-in from GONE can be seen.
        val shouldBeHidden = end == 0.0f

        if (!shouldBeHidden) view.visibility = VISIBLE

        ObjectAnimator.ofFloat(view, View.ALPHA, start, end).apply {
            this.duration = duration
            interpolator = LinearInterpolator()

            // With hide false the view keeps its visibility at the end, even at alpha 0.
            addListener(ViewVisibilityAnimatorListener(hide, view, shouldBeHidden))
            this.start()
        }
    }

    private fun setupLayoutParams(view: FrameLayout) {
        val params = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.TOP
        view.layoutParams = params
        // Uses the full system display height as minimum height, so the container fills the screen
        // even with little content.
        view.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setupPaddings(view: FrameLayout) {
        val padding = view.resources.getDimensionPixelSize(R.dimen.credits_ui_components_0dp)
        view.setPadding(padding, padding, padding, padding)
    }



    /**
     * Example: a ratio of 1.4 chooses the cover even when a video exists; 1.8 chooses it only when
     * the cover is already showing or the model has no video.
     */
    internal fun isFallbackRequired(): Boolean {
        val ratio = ScreenUtils.getScreenRatio(context)
        return ratio <= 1.5 || showingFallback || model.video == null
    }


    internal fun setupViews() {
        setupHeaderIcon()
        setupContentLayout()

        progressBar = ProgressBarComponent(context, model = model.loadingBehavior.loader)

        val overlay = this.loadingOverlay

        overlay.orientation = LinearLayout.VERTICAL
        overlay.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        overlay.gravity = (model.loadingBehavior.position?.gravity ?: Gravity.BOTTOM)
        overlay.setBackgroundColor(
            resolveColor(
                overlay.context,
                model.loadingBehavior.overlayColor
            )
        )

        overlay.addView(progressBar)


        setupLayoutParams(this)
        this.setBackgroundColor(Color.BLACK)
        setupPaddings(this)

        // The media view is later inserted at index 0 beneath these, the overlay covers the
        // content column, and the header icon is added last so it sits on top.
        addView(contentRoot)
        addView(overlay)
        headerIcon?.let { addView(it) }


        // MANUAL_HIDE preloads video and fallback without marking the container not ready, so this
        // path starts no ready step or overlay fade itself.
        if (model.loadingBehavior.mode == MediaContainerLoadingMode.MANUAL_HIDE) {
            showVideoManually()
        } else {
            contentReady = false
            if (isFallbackRequired()) loadFallbackImage(onLoaded = { showCoverScreen() }) else addVideoPlayer(model.video)
        }
    }

    /**
     * Moves the overlay to index 1, above the media view and below the content and header, so a
     * half-faded overlay dims only the media. Example: [video, content, overlay, header] becomes
     * [video, overlay, content, header].
     */
    internal fun hideLoadingOverlay(goToHalf: Boolean) {
        val container = this.loadingOverlay

        removeView(container)
        addView(container, 1)

        progressBar?.applyState(ProgressBarAnimationState.FINISH)

        // Targets 0.5 only when goToHalf is set and a video is showing; a cover always fades to 0.
        // The start alpha is clamped to at most 1.
        animateAlpha(
            container,
            minOf(1.0f, container.alpha),
            if (goToHalf && showingFallback.not()) 0.5f else 0.0f,
            model.loadingBehavior.overlayFadeDuration,
            false
        )
    }

    /**
     * Fades the content column and header icon over 100 ms; hide is true, so each ends GONE when
     * hidden and VISIBLE when shown.
     */
    fun setContentVisibility(visible: Boolean) {
        val targetAlpha = if (visible) 1.0f else 0.0f

        listOf<ViewGroup?>(contentRoot, headerIcon).onEach { v ->
            v?.let { animateAlpha(it, v.alpha, targetAlpha, 100L, true) }
        }
    }


    internal fun setupContentLayout() {
        val params = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        contentRoot.layoutParams = params
        contentRoot.orientation = LinearLayout.VERTICAL
        contentRoot.verticalGravity = getAlignContent()
    }

    internal fun setupHeaderIcon() {
        // The icon is pinned top-start or top-end by its alignment, and tapping it emits the
        // header action event.
        headerIcon = model.headerIcon?.let { header ->
            AssetBasicView(context, asset = header.asset).apply {
                layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = when (header.alignment) {
                        MediaContainerHeaderIconAlignmentType.LEFT -> Gravity.TOP or Gravity.START
                        MediaContainerHeaderIconAlignmentType.RIGHT -> Gravity.TOP or Gravity.END
                    }
                }
                setBackgroundColor(Color.TRANSPARENT)
                setOnClickListener { dispatchHeaderAction() }
            }
        }
    }


    internal fun showCoverScreen() {
        // Returns early once the container is ready, so a fallback that finishes loading after the
        // video became ready shows no cover.
        if (contentReady) {
            return
        } else {
            // The cover animates only in HOLD_ON_READY mode; it gets a MediaContainerCoverListener
            // bound to this container and is inserted at index 0, beneath overlay and content.
            val coverModel = model.fallback.copy(isAnimating = isHoldOnReady())
            coverScreen = CoverAnimatedScreen(context, model = coverModel)
                .apply { delegate = MediaContainerCoverListener(this@MediaContainerView) }

            showingFallback = true

            addView(coverScreen, 0)

            hideLoadingOverlay(isHoldOnReady())

            getLocalDelegate()?.let {
                val floxDelegate = it as MediaContainerFloxDelegate
                floxDelegate.flox.performEvent(floxDelegate.brickData.onReady)
            }
            contentReady = true
        }
    }

    /**
     * A null model adds nothing and leaves showingFallback unchanged.
     */
    internal fun addVideoPlayer(model: VideoPlayerBasicModel?, freeze: Boolean = false) {
        if (model == null) return

        when {
            // HOLD_ON_READY turns autoplay off and freezes the first frame but keeps the listener;
            // freeze turns autoplay off and attaches no listener; otherwise the model is used as
            // given with the listener.
            isHoldOnReady() -> videoPlayer = VideoPlayerBasicView(
                context,
                model = model.copy(withAutoPlay = false)
            ).apply {
                this.sendAction(VideoPlayerAction.FREEZE_FIRST_FRAME)
                delegate = MediaContainerVideoPlayerListener(this@MediaContainerView)
            }

            freeze -> videoPlayer = VideoPlayerBasicView(
                context,
                model = model.copy(withAutoPlay = false)
            )

            else -> {
                videoPlayer = VideoPlayerBasicView(context, model = model).apply {
                    delegate = MediaContainerVideoPlayerListener(this@MediaContainerView)
                }
            }
        }

        showingFallback = false
        addView(videoPlayer, 0)
    }

    /**
     * Adds a frozen player, preloads its resource (an empty string when there is no video) and
     * preloads the fallback image with failures ignored.
     */
    private fun showVideoManually() {
        addVideoPlayer(model.video, true)
        videoPlayer?.preloadVideo(model.video?.resource.orEmpty())
        loadFallbackImage(showFallbackOnError = false)
    }


    private fun isHoldOnReady() = model.loadingBehavior.mode == MediaContainerLoadingMode.HOLD_ON_READY

    companion object {
        const val NO_FLAGS = 0
    }
}
