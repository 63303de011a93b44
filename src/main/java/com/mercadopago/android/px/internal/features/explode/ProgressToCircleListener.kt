/*
 * Decides what happens when the confirm button's progress animation ends. The button listener may
 * skip the explosion. A timeout that has not yet been reached resets the button. Otherwise the bar
 * turns into a circle: its drawable cross-fades from a loading colour to the decorator's dark
 * primary while a ValueAnimator shrinks its width to its height. IconAppearListener takes over
 * when that animator ends, and the animator is stored on the fragment as circleAnimator.
 */
package com.mercadopago.android.px.internal.features.explode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_face.x3
import com.mercadopago.android.px.DimenResources
import com.mercadopago.android.px.IntegerRes
import com.mercadopago.android.px.AndesColorResources
import com.mercadopago.android.px.ColorResources
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder

class ProgressToCircleListener(
    private val animator: ObjectAnimator,
    private val fragment: ExplodingFragment,
    private val duration: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Only this listener is removed; any other listeners on the progress animator stay
        // attached.
        animator.removeListener(this)
        val remedy = fragment.confirmButtonListener
        if (remedy != null && remedy.shouldSkipExplosion()) {
            remedy.pendingConfirmButton()
        } else {
            val cronometer = fragment.timeoutSeconds
            // duration is in milliseconds, compared with timeoutSeconds times 1000. The morph runs
            // when there is no timeout, when timeout is disabled, or when duration has reached the
            // timeout. For example, timeoutSeconds 5 with duration 3000 and timeout enabled takes
            // the else branch.
            if (cronometer == null || !(duration < cronometer.toDouble() * 1000 && fragment.isTimeoutEnabled)) {
                val decorator = fragment.decorator
                val context = fragment.context
                if (decorator != null && context != null) {

                    val endColor = decorator.getDarkPrimaryColor(context)

                    // The circle and icon are prepared before the morph starts, using the same end
                    // colour the bar fades to.
                    fragment.circle.setColorFilter(endColor)
                    fragment.icon.setImageResource(decorator.statusIcon)

                    val turningIntoCircleAnimationDuration = fragment.resources.getInteger(IntegerRes.px_button_animation_time_turning_into_circle)
                    val actualWidth = fragment.progressBar.width
                    val actualHeight = fragment.progressBar.height
                    val cornerRadiusStart = fragment.resources.getDimensionPixelOffset(DimenResources.px_xxxs_margin)
                    val cornerRadiusEnd = actualHeight / 2
                    val andesStartColor = ColorTokenResolver.resolveColor(
                        context,
                        AndesColorResources.andesColorInteractiveFillLoudHover
                    )
                    val legacyStartColor = ContextCompat.getColor(
                        context,
                        ColorResources.px_violet_loading_button_secondary
                    )

                    // The migration flag selects the legacy violet loading colour; otherwise the
                    // Andes hover token is used.
                    val startColor = if (!MigrationAssistantStateHolder.isActive) andesStartColor else legacyStartColor

                    val startDrawable = GradientDrawable().apply {
                        setColor(startColor)
                        cornerRadius = cornerRadiusStart.toFloat()
                    }
                    // Both layers start with the same corner radius, so the cross-fade shows no
                    // change of shape. ProgressMorphUpdateListener then updates both together.
                    val endDrawable = GradientDrawable().apply {
                        setColor(endColor)
                        cornerRadius = cornerRadiusStart.toFloat()
                    }
                    val transitionDrawable = TransitionDrawable(arrayOf<Drawable>(startDrawable, endDrawable))
                    fragment.progressBar.progressDrawable = transitionDrawable
                    transitionDrawable.startTransition(turningIntoCircleAnimationDuration)

                    // Passing the height as the end width makes the bar square, and a corner
                    // radius of height/2 makes it a circle. For example, 300x48 ends as 48x48 with
                    // radius 24.
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        addUpdateListener(
                            ProgressMorphUpdateListener(
                                startDrawable,
                                endDrawable,
                                fragment,
                                cornerRadiusStart,
                                cornerRadiusEnd,
                                actualWidth,
                                actualHeight
                            )
                        )
                        addListener(IconAppearListener(this, fragment))
                        interpolator = DecelerateInterpolator(2f)
                        this.duration = turningIntoCircleAnimationDuration.toLong()
                        start()
                        fragment.circleAnimator = this
                    }
                    x3.b(fragment.progressText)
                }
            } else {
                // With no confirm button listener this branch does nothing, and the decorator is
                // kept.
                fragment.confirmButtonListener?.run {
                    refreshProgressAnimation()
                    changeState()
                    pendingConfirmButton()
                    fragment.decorator = null
                }
            }
        }
    }
}
