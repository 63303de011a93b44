package com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BaseInterpolator
import android.view.animation.LinearInterpolator
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.utils.ImageLoader2
import com.quanerex.android.credits.ui_components.components.utils.ScreenUtils
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import java.util.LinkedList

/**
 * Full screen cover image that zooms and fades between [CoverAnimationState]s.
 * The animations are queued and played one after the other, and the delegate is notified
 * when each of them ends.
 *
 * @param context the context from which this component is being used
 */
public class CoverAnimatedScreen
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        model: CoverAnimatedScreenBasicModel
    ) : ModelComponent<CoverAnimatedScreenBasicModel, CoverAnimatedScreenListener>(context, attrs, defStyleAttr, model) {

        // Stays null until initView runs, so applyState and createAnimator only reach the image
        // after init.
        private var imageView: ImageView? = null
        // Created on the first animated applyState. It holds the sets waiting behind the one that
        // is playing.
        internal var animatorQueue: LinkedList<AnimatorSet>? = null
        // True from the start of a set until it ends. It keeps a second set from starting while
        // one is still playing.
        internal var isAnimating: Boolean = false

        override fun initView() {
            imageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                setBackgroundColor(Color.BLACK)
                // The new ImageView is passed in directly because the imageView field is not yet
                // assigned inside this block.
                setImageResource(this)
            }
            setupLayoutParams(this@CoverAnimatedScreen)
            setupBackgroundColor(this@CoverAnimatedScreen)
            setupPaddings(this@CoverAnimatedScreen)
            addView(imageView)
            // The initial state goes through the same path as later calls, so when not on hold it
            // is queued and played at once.
            applyState(model.initialState)
        }

        /**
         * With the image source previously given sets up the image into the imageView
         */
        private fun setImageResource(imageView: ImageView) {
            val selectedImage = ScreenUtils.selectCoverImage(ScreenUtils.getScreenRatio(imageView.context), model.imageResource)
            // A valid URL is loaded remotely. Any other value is treated as a local resource. If
            // no resource is found the failure branch does nothing, and only the black background
            // shows.
            if (URLUtil.isValidUrl(selectedImage)) {
                ImageLoader2().loadImage(selectedImage, imageView)
            } else {
                ViewUtils.buildResourceProvider(imageView.context, selectedImage).fold(
                    { drawable: Drawable ->
                        imageView.setImageDrawable(drawable)
                    }, {}
                )
            }
        }

        /** Sets the layout params for MATCH_PARENT, MATCH_PARENT */
        private fun setupLayoutParams(frameLayout: FrameLayout) = with(frameLayout) {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { gravity = Gravity.CENTER }
        }

        /** Sets the desired background color for this component */
        private fun setupBackgroundColor(frameLayout: FrameLayout) = with(frameLayout) {
            setBackgroundColor(Color.BLACK)
        }

        /** Sets this components paddings to 0.dp */
        private fun setupPaddings(frameLayout: FrameLayout) = with(frameLayout) {
            resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_0dp).let { zeroDp ->
                setPadding(zeroDp, zeroDp, zeroDp, zeroDp)
            }
        }

        /**
         * Safely casting the delegate
         */
        internal fun getLocalDelegate(): CoverAnimatedScreenListener? = delegate as? CoverAnimatedScreenListener

        /**
         * Applies the given state to the cover.
         * When the animation is on hold the start values are set right away, otherwise the zoom and fade
         * animations are queued and played after the ones already running.
         * The animation basic configuration come from the model
         * Mainly the animation duration and the initial and end values for each animation
         */
        public fun applyState(state: CoverAnimationState) {
            // On hold nothing is animated or queued and the delegate is not notified. Only the
            // start values are set.
            if (model.isAnimationOnHold) {
                imageView?.let { imageView->
                    val zoomValues: Pair<Number, Number> = this.zoomValues(state.zoomType)
                    val fadeValues: Pair<Number, Number> = this.fadeValues(state.fadeType)
                    // For example, ZOOM_OUT with zoomFactor 1.2 sets the scale to 1.2 at once.
                    imageView.scaleX = zoomValues.first.toFloat()
                    imageView.scaleY = zoomValues.first.toFloat()
                    imageView.alpha = fadeValues.first.toFloat()
                }
            } else {
                val zoomValues: Pair<Number, Number> = this.zoomValues(state.zoomType)
                // Both axes get the same values so the image keeps its aspect ratio while zooming.
                val scaleAnimated: List<ObjectAnimator> = listOf("scaleX", "scaleY").map { propName ->
                    createAnimator(propName, AccelerateDecelerateInterpolator(), model.zoomDuration, zoomValues)
                }

                val alphaAnimated: ObjectAnimator? = createAnimator(
                    "alpha",
                    LinearInterpolator(),
                    model.fadeDuration,
                    this.fadeValues(state.fadeType)
                )

                AnimatorSet().apply {
                    // Zoom and fade play together, so the set ends when the longer of zoomDuration
                    // and fadeDuration ends.
                    playTogether(scaleAnimated + listOfNotNull(alphaAnimated))
                    // Attached to every set, so the delegate hears once per applied state,
                    // including queued ones.
                    addListener(FadeEndNotifier(this@CoverAnimatedScreen))
                }.let { animatorSet ->
                    if (animatorQueue == null) {
                        animatorQueue = LinkedList()
                    }
                    animatorQueue?.add(animatorSet)
                    // When idle the queue holds only the set just added, so it starts right away.
                    if (!isAnimating) {
                        animatorQueue?.poll()?.let {
                            // Set before start() so that an applyState call made during playback
                            // queues its set instead of starting it.
                            isAnimating = true
                            // The advancer is attached when a set starts, not when it is queued.
                            it.addListener(AnimationQueueAdvancer(this@CoverAnimatedScreen))
                            it.start()
                        }
                    }
                }
            }
        }

        /**
         * Given the animation properties .zoom/.fade and the desired property to change
         * returns a configured ObjectAnimator object
         */
        fun createAnimator(
            property: String,
            interpolator: BaseInterpolator,
            duration: Long,
            values: Pair<Number, Number>
        ): ObjectAnimator {
            return ObjectAnimator.ofFloat(imageView, property, values.first.toFloat(), values.second.toFloat()).apply {
                this.duration = duration
                this.interpolator = interpolator
            }
        }

        /**
         * Based on the [CoverFadeAnimationType], this method returns the [Pair] with the fade [Float] values for the
         * main cover
         */
        fun fadeValues(fadeAnimationType: CoverFadeAnimationType): Pair<Number, Number> {
            return when (fadeAnimationType) {
                // For example, fadeFactor 0.3 makes FADE_IN go from alpha 0.3 to 1 and FADE_OUT go
                // from 1 to 0.3.
                CoverFadeAnimationType.FADE_IN -> Pair(model.fadeFactor, 1f)
                CoverFadeAnimationType.FADE_OUT -> Pair(1f, model.fadeFactor)
                CoverFadeAnimationType.NONE -> Pair(1f, 1f)
            }
        }

        /**
         * Based on the [CoverZoomAnimationType], this method returns the [Pair] with the zoom [Float] values for the
         * main cover
         */
        fun zoomValues(zoomAnimationType: CoverZoomAnimationType): Pair<Number, Number> {
            return when (zoomAnimationType) {
                // For example, zoomFactor 1.2 makes ZOOM_OUT go from scale 1.2 to 1 and ZOOM_IN go
                // from 1 to 1.2.
                CoverZoomAnimationType.ZOOM_OUT -> Pair(model.zoomFactor, 1f)
                CoverZoomAnimationType.ZOOM_IN -> Pair(1f, model.zoomFactor)
                CoverZoomAnimationType.NONE -> Pair(1f, 1f)
            }
        }

        private companion object {
            const val DEFAULT_INDEX: Int = 0
        }
    }
