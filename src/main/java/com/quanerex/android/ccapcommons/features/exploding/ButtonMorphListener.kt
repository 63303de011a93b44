/*
 * Turns an action button into a coloured circle after an earlier ObjectAnimator finishes, and
 * starts the chain that ends in a full-screen reveal. The builder's status picks the fill colour,
 * the stamp drawable and the sound. A ValueAnimator then narrows the button toward its height
 * while CornerRadiusUpdateListener rounds the corners, and ImageFadeInListener takes over when
 * that animator ends. Each later step receives the colour, stamp, sound and onEnd callback and
 * passes them on, so onEnd fires only at the last step.
 */
package com.quanerex.android.ccapcommons.features.exploding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.animation.DecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.ccapcommons.CcapCommonsDimens
import com.quanerex.android.ccapcommons.CcapCommonsDrawables
import com.quanerex.android.ccapcommons.CcapCommonsIntegers
import com.quanerex.android.ccapcommons.CcapCommonsStrings
import com.quanerex.android.ccapcommons.features.exploding.model.Status

@Suppress("MagicNumber")
internal class ButtonMorphListener(
    private val animator: ObjectAnimator,
    private val exploding: ExplodingAnimation,
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Detaching first means this morph runs only once, even if the same animator is started
        // again.
        animator.removeListener(this)

        val button: AndesButton = exploding.exploding.builder.button
        // Uses the theme token for the status, with the matching fixed colour resource as
        // fallback; FAILURE and PENDING share orange.
        val statusBarColor = ColorTokenResolver.getThemeColor(
            when (exploding.exploding.builder.status) {
                Status.SUCCESS -> AndesColorTokens.andesColorGreen500
                Status.FAILURE,
                Status.PENDING -> AndesColorTokens.andesColorOrange500
                Status.ERROR -> AndesColorTokens.andesColorRed500
            },
            ContextCompat.getColor(
                exploding.exploding.builder.revealView.context,
                when (exploding.exploding.builder.status) {
                    Status.SUCCESS -> ColorResources.andes_green_500
                    Status.FAILURE,
                    Status.PENDING -> ColorResources.andes_orange_500
                    Status.ERROR -> ColorResources.andes_red_500
                }
            ),
            exploding.exploding.builder.revealView.context
        )
        // A non-null builder.delay is used directly as the stamp drawable. Only when it is null
        // does the status choose one, and FAILURE and ERROR share a drawable.
        @DrawableRes val stampDrawable = exploding.exploding.builder.delay
            ?: when (exploding.exploding.builder.status) {
                Status.SUCCESS -> CcapCommonsDrawables.ccap_commons_feedback_success
                Status.PENDING -> CcapCommonsDrawables.ccap_commons_feedback_pending
                Status.FAILURE,
                Status.ERROR -> CcapCommonsDrawables.ccap_commons_feedback_failure
            }

        // SUCCESS gets one sound and every other status gets the other; the value is carried down
        // the chain and played in ExplodingEndListener.
        @RawRes val soundResource = when (exploding.exploding.builder.status) {
            Status.SUCCESS -> CcapCommonsStrings.ccap_commons_success
            Status.FAILURE,
            Status.PENDING,
            Status.ERROR -> CcapCommonsStrings.ccap_commons_failure
        }

        val animationTime = exploding.context.resources
            .getInteger(
                CcapCommonsIntegers.ccap_commons_button_animation_time_turning_into_circle
            )
        // The target is a square as wide as the button is tall, with a corner radius of half that
        // height, which gives a circle; for example, a 320x48 button ends 48 wide with radius 24.
        val startWidth = button.width
        val endWidth = button.height
        val startRadius = exploding.context.resources
            .getDimensionPixelOffset(CcapCommonsDimens.ccap_commons_margin_4)
        val endRadius = endWidth / 2

        (GradientDrawable().apply {
            setColor(statusBarColor)
            cornerRadius = startRadius.toFloat()
        }).let { beginColorDrawable ->
            (GradientDrawable().apply {
                setColor(statusBarColor)
                cornerRadius = startRadius.toFloat()
            }).let { endColorDrawable ->
                (TransitionDrawable(arrayOf(beginColorDrawable, endColorDrawable))).let { drawable ->
                    button.apply {
                        background = drawable
                        // Text and the progress label are cleared so nothing is drawn while the
                        // button narrows.
                        text = ""
                        setProgressLoadingText("")
                    }
                    drawable.startTransition(animationTime)
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        addUpdateListener(
                            CornerRadiusUpdateListener(
                                beginColorDrawable,
                                endColorDrawable,
                                button,
                                startRadius,
                                endRadius,
                                startWidth,
                                endWidth
                            )
                        )
                        addListener(
                            ImageFadeInListener(
                                exploding,
                                button,
                                statusBarColor,
                                stampDrawable,
                                soundResource,
                                onEnd
                            )
                        )
                        // The same integer resource times both the background transition and the
                        // morph, so they finish together.
                        interpolator = DecelerateInterpolator(2f)
                        duration = animationTime.toLong()
                        start()
                    }
                }
            }
        }

        // This runs right after the morph animator starts, not when it ends.
        button.setProgressStatus(AndesButtonProgressAction.CANCEL)
    }
}
