/*
 * Plays a Lottie animation inside a frame. Callers either call load with a resource, callback and
 * options, or set animationSource and call playAnimation, which loads only when the source differs
 * from the one last loaded. startLoading records loadedSource and fires onLoading. Lottie's
 * composition-loaded and failure listeners, registered once in init, then call onLoaded or
 * onFailed. onLoaded hands a CanvasAnimationRef to the callbacks and plays unless autoplay is off.
 * onFailed clears loadedSource so a later playAnimation retries, shows the fallback image if any,
 * and reports the error.
 */
package com.quanerex.android.everest_canvas.animation.component

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallbackWrapper
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationLoadCallback
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions

/**
 * A view that plays a Lottie animation from a [CanvasResource]: a raw resource, a URL, an asset
 * file, or an on-demand resource (found among the app's raw resources or assets by its name).
 * It is a frame, so a caller may lay a fallback image over it when loading fails.
 */
open class CanvasAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The Lottie view that draws the animation. */
    val lottieView: LottieAnimationView = LottieAnimationView(context)

    /** The view the animation is drawn into. */
    val imageView: ImageView get() = lottieView

    /**
     * Setting the source only records it, and nothing loads until playAnimation or load. The
     * JvmName keeps the generated Java setter from clashing with the setAnimationSource function,
     * which has the same JVM signature.
     */
    @set:JvmName("assignAnimationSource")
    var animationSource: CanvasResource? = null

    /**
     * True makes the view repeat forever. False sets the repeat count to 0, so it plays once, and
     * discards any count set earlier through setRepeatCount or options.
     */
    @set:JvmName("assignLoopAnimation")
    var loopAnimation: Boolean = false
        set(value) {
            field = value
            lottieView.repeatCount = if (value) LottieDrawable.INFINITE else 0
        }

    var progress: Float
        get() = lottieView.progress
        set(value) {
            lottieView.progress = value
        }

    /**
     * The JvmName keeps the generated setter from clashing with the setImageAssetsFolder function
     * below, which takes the same String? argument.
     */
    @set:JvmName("assignImageAssetsFolder")
    var imageAssetsFolder: String?
        get() = lottieView.imageAssetsFolder
        set(value) {
            lottieView.setImageAssetsFolder(value)
        }

    /** The drawable of the loaded animation. */
    val drawable: Drawable? get() = lottieView.drawable

    /**
     * Options of the latest load: onLoaded reads autoPlay from them and onFailed reads
     * fallbackResource. They stay null until load or a loading playAnimation sets them.
     */
    private var options: CanvasAnimationOptions? = null
    /**
     * Receives every load event; load and playAnimation replace it before starting a load.
     */
    private var callbacks = CanvasAnimationCallbackWrapper()
    /**
     * The source last started. playAnimation compares it by equals to skip reloading, and onFailed
     * clears it.
     */
    private var loadedSource: CanvasResource? = null

    private val compositionLoaded = LottieOnCompositionLoadedListener { composition -> onLoaded(composition) }

    init {
        addView(lottieView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Both listeners are registered once here, so every load reports through onLoaded or
        // onFailed whatever the resource type.
        lottieView.addLottieOnCompositionLoadedListener(compositionLoaded)
        lottieView.setFailureListener { error -> onFailed(error) }
    }

    fun setAnimationSource(source: CanvasResource) {
        animationSource = source
    }

    fun setLoopAnimation(loop: Boolean) {
        loopAnimation = loop
    }

    fun setImageAssetsFolder(folder: String?) {
        lottieView.setImageAssetsFolder(folder)
    }

    /** Loads [resource]; the options say how it plays, and the callback hears how loading goes. */
    @JvmOverloads
    fun load(
        resource: CanvasResource,
        callback: CanvasAnimationLoadCallback? = null,
        options: CanvasAnimationOptions? = null,
    ) {
        animationSource = resource
        this.options = options
        // Options are applied before loading starts, so repeat, mode and speed are already set
        // when the composition arrives and autoplay begins.
        options?.let { applyOptions(it) }
        callbacks = CanvasAnimationCallbackWrapper(options?.canvasAnimationCallback, callback)
        startLoading(resource)
    }

    /** Loads the source set before, if it isn't loaded yet, and plays it. */
    fun playAnimation() {
        playAnimation(null)
    }

    fun playAnimation(callback: CanvasAnimationCallback?) {
        val source = animationSource
        if (source != null && source != loadedSource) {
            // Autoplay is forced on for this load, even if earlier options turned it off, so the
            // freshly loaded animation plays. Other earlier options are kept.
            options = (options ?: CanvasAnimationOptions()).withAutoPlay(true)
            // The given callback, possibly null, replaces the previous CanvasAnimationCallback,
            // while the load callback from the last load is kept.
            callbacks = CanvasAnimationCallbackWrapper(callback, callbacks.canvasAnimationLoadCallback)
            startLoading(source)
        } else {
            // This branch is taken when the source is already loaded or none is set. The callback
            // hears success at once and the view plays whatever composition it already holds.
            callback?.onSuccess()
            lottieView.playAnimation()
        }
    }

    fun play() {
        lottieView.playAnimation()
    }

    fun pause() {
        lottieView.pauseAnimation()
    }

    fun resume() {
        lottieView.resumeAnimation()
    }

    fun cancel() {
        lottieView.cancelAnimation()
    }

    fun isAnimating(): Boolean = lottieView.isAnimating

    fun setMinAndMaxFrame(minFrame: Int, maxFrame: Int) {
        lottieView.setMinAndMaxFrame(minFrame, maxFrame)
    }

    fun setSpeed(speed: Float) {
        lottieView.speed = speed
    }

    fun setRepeatCount(count: Int) {
        lottieView.repeatCount = count
    }

    fun scaleType(scaleType: ImageView.ScaleType) {
        lottieView.scaleType = scaleType
    }

    fun addAnimatorListener(listener: Animator.AnimatorListener) {
        lottieView.addAnimatorListener(listener)
    }

    fun removeAnimatorListener(listener: Animator.AnimatorListener) {
        lottieView.removeAnimatorListener(listener)
    }

    fun removeAllAnimatorListeners() {
        lottieView.removeAllAnimatorListeners()
    }

    fun addAnimatorUpdateListener(listener: ValueAnimator.AnimatorUpdateListener) {
        lottieView.addAnimatorUpdateListener(listener)
    }

    private fun applyOptions(options: CanvasAnimationOptions) {
        // The loopAnimation setter sets repeatCount to INFINITE or 0, and for non-looping options
        // the count then replaces 0. Examples: loop false with count 2 gives repeatCount 2, so it
        // plays three times. Loop true with count 2 gives INFINITE.
        loopAnimation = options.loopAnimation
        if (!options.loopAnimation) lottieView.repeatCount = options.animationCount
        lottieView.repeatMode = options.repeatMode.value
        lottieView.speed = options.animationSpeed
    }

    private fun startLoading(resource: CanvasResource) {
        // The source is recorded before the request starts, so playAnimation calls made while it
        // loads don't start a second load.
        loadedSource = resource
        callbacks.onLoading()
        when (resource) {
            is CanvasResource.Local -> lottieView.setAnimation(resource.resource)
            is CanvasResource.Url -> lottieView.setAnimationFromUrl(resource.url)
            is CanvasResource.LocalFile -> lottieView.setAnimation(resource.name)
            is CanvasResource.Odr -> loadOnDemand(resource.name)
        }
    }

    /** An on-demand animation is looked up among the app's raw resources, then its assets. */
    private fun loadOnDemand(name: String) {
        // Resource names can't hold hyphens, so they become underscores and a trailing ".json" is
        // dropped. Both "confetti-burst.json" and "confetti-burst" look up the raw name
        // "confetti_burst".
        val rawName = name.substringBeforeLast(".json").replace('-', '_')
        // getIdentifier returns 0 when no such raw resource exists, which sends the lookup on to
        // the assets.
        val rawId = resources.getIdentifier(rawName, "raw", context.packageName)
        when {
            rawId != 0 -> lottieView.setAnimation(rawId)
            // Assets are tried with ".json" appended first, then under the name as given. A name
            // "a.json" checks "a.json.json", then "a.json".
            assetExists("$name.json") -> lottieView.setAnimation("$name.json")
            assetExists(name) -> lottieView.setAnimation(name)
            else -> onFailed(IllegalArgumentException("No animation named $name"))
        }
    }

    /**
     * Opening and closing the stream tests whether the asset exists. Any exception counts as
     * missing.
     */
    private fun assetExists(path: String): Boolean =
        runCatching { context.assets.open(path).close() }.isSuccess

    private fun onLoaded(@Suppress("UNUSED_PARAMETER") composition: LottieComposition) {
        callbacks.onSuccess(CanvasAnimationRef(lottieView))
        // The animation plays when no options were given or when autoPlay is true.
        if (options?.autoPlay != false) {
            lottieView.playAnimation()
        }
    }

    private fun onFailed(error: Throwable) {
        loadedSource = null
        // The fallback drawable is drawn into the Lottie view itself, replacing the animation.
        options?.fallbackResource?.let { lottieView.setImageResource(it) }
        callbacks.onError(error)
    }
}
