/*
 * Carries out the content swap for each layer of the waiting screen's cross-fade. A fade-in
 * listener only makes its view visible when its animator starts; a fade-out listener hides its
 * view at the end and then applies the new Screen. On the animation layer it shows the screen's
 * image if one is set, otherwise its named animation, otherwise nothing. On the description layer
 * it sets the title and subtitle, announces them for accessibility, and then either shows the
 * loading indicator or passes the actions to the view model. WaitingScreenActionHandler creates
 * four of these per screen change, and only the two fade-out listeners receive a Screen.
 */
package com.quanerex.android.instore.framework.ui.activities.waiting

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.everest_canvas.animation.extensions.viewgroup.loadCanvasLottieAnimation
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.instore.InStoreDimens
import com.quanerex.android.instore.core.ui.lotties.FadeAnimations
import com.quanerex.android.instore.dtos.Screen
import com.quanerex.android.instore.framework.ui.utils.canvasanimation.CanvasResourceFactory
import com.quanerex.android.instore.framework.ui.utils.image.InstoreImageLoader

class WaitingScreenAnimationListener(
    private val isFadeIn: Boolean,
    private val group: ViewGroup,
    private val screen: Screen?,
    private val isLottieLayer: Boolean,
    private val activity: ISOnWaitingScreenActivity
) : Animator.AnimatorListener {

    /**
     * A cancelled fade leaves its view INVISIBLE whichever direction it ran; under the Animator
     * contract, onAnimationEnd still follows a cancel, so a cancelled fade-out still applies the
     * screen.
     */
    override fun onAnimationCancel(animation: Animator) {
        group.visibility = View.INVISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        // Fade-in listeners do nothing here, since onAnimationStart already made their view
        // visible.
        if (!isFadeIn) {
            group.visibility = View.INVISIBLE
            screen?.also {
                if (isLottieLayer) {
                    val imageUrl = it.image
                    val imageView: CanvasImageView?
                    if (!imageUrl.isNullOrEmpty()) {
                        activity.binding.canvasAnimation.visibility = View.GONE
                        activity.binding.andesprogressLottie.visibility = View.GONE
                        imageView = activity.binding.canvasImage
                        // The image is resized to a square whose side is the instore_25m dimension
                        // in pixels and scaled with FILL.
                        val imageSizeInPx = activity.resources.getDimensionPixelSize(
                            InStoreDimens.instore_25m
                        )

                        val imageOptions = CanvasImageOptions().withResizing(
                            imageSizeInPx.toFloat(), imageSizeInPx.toFloat(), CanvasScale.FILL
                        )
                        val imageCustomization = CanvasOptions.Builder().withCustomization(imageOptions).build()
                        InstoreImageLoader.loadImage3(
                            activity,
                            it.image,
                            activity.binding.canvasImage,
                            false,
                            imageCustomization
                        )
                    } else {
                        val lottieName = it.lottieAnimation
                        // If the animation name is also null or empty, none of the layer's child
                        // views change and nothing fades in.
                        if (!lottieName.isNullOrEmpty()) {
                            activity.binding.canvasImage.visibility = View.GONE
                            // The animation view stays INVISIBLE while its progress indicator
                            // fades out over 250 ms; the new animation then fades in over 500 ms.
                            activity.binding.canvasAnimation
                                .visibility = View.INVISIBLE
                            val lottie = it.lottieAnimation
                            activity.binding.canvasImage.visibility = View.GONE

                            FadeAnimations.fadeView(activity.binding.andesprogressLottie, 250, false)

                            val resource = CanvasResourceFactory.createResource(lottie)
                            // When the factory returns null, the animation view is set to GONE
                            // instead of loading anything.
                            if (resource != null) {
                                with(activity.binding.canvasAnimation) {
                                    // Existing children are cleared before the looping animation
                                    // is loaded, and WaitingScreenAnimationCallback then hides the
                                    // loading indicator on success or this view on failure.
                                    removeAllViews()
                                    loadCanvasLottieAnimation(
                                        resource,
                                        CanvasAnimationOptions()
                                            .withLoopAnimation(true),
                                        WaitingScreenAnimationCallback(activity)
                                    )
                                    FadeAnimations.fadeView(this, 500, true)
                                    playAnimation()
                                }
                            } else {
                                activity.binding.canvasAnimation.visibility = View.GONE
                            }
                        }
                        imageView = null
                    }
                    // Only the image branch sets imageView, so only a loaded image gets this 250
                    // ms fade-in.
                    imageView?.also { image ->
                        FadeAnimations.fadeView(image, 250, true)
                    }
                } else {
                    ISOnWaitingScreenActivity.setTextOrHide(
                        activity.binding.andestextviewTitle, it.title, it.titleColor
                    )
                    ISOnWaitingScreenActivity.setTextOrHide(
                        activity.binding.andestextviewSubtitle, it.subtitle, it.subtitleColor
                    )
                    // The spoken text joins the title and subtitle with a space. For example,
                    // title "Paying" with subtitle "Wait" gives "Paying Wait", while a missing
                    // title gives " Wait" with a leading space.
                    val builder = StringBuilder()
                    if (!it.title.isNullOrEmpty()) {
                        builder.append(it.title)
                    }
                    if (!it.subtitle.isNullOrEmpty()) {
                        builder.append(" ")
                        builder.append(it.subtitle)
                    }
                    activity.binding.constraintlayoutDescription.announceForAccessibility(builder.toString())

                    // While loading, both buttons are removed and the indicator is shown, and this
                    // screen's actions are never passed to the view model.
                    if (it.isHasLoading) {
                        activity.binding.andesbuttonPrimary.visibility = View.GONE
                        activity.binding.andesbuttonSecondary.visibility = View.GONE
                        activity.binding.andesprogressLoading.visibility = View.VISIBLE
                    } else {
                        activity.binding.andesprogressLoading.visibility = View.GONE

                        val actions = it.action
                        activity.viewModel.setupActions(actions)
                    }
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        // A fade-in makes its view visible at start so that the alpha change from 0 to 1 can be
        // seen; a fade-out leaves visibility alone until it ends.
        if (isFadeIn) {
            group.visibility = View.VISIBLE
        }
    }
}
