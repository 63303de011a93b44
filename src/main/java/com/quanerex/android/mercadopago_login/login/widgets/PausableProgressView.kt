/*
 * Shows one progress segment as two views: a front bar that grows from the left by a scale
 * animation, and a max bar that shows a fixed drawable for the initial or selected state.
 * startProgress runs the animation for stepperDuration. When the animation ends,
 * ProgressAnimationListener asks callbackPausable to start the next step. resetProgress and
 * showMaxProgress both detach the listener before cancelling, so a cancel does not fire
 * onAnimationEnd and advance the stepper. A duration set through setDuration applies only to the
 * next startProgress.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.mercadopago_login.login.LoginDrawableIds
import com.quanerex.android.mercadopago_login.login.LoginLayoutResources
import com.quanerex.android.mercadopago_login.login.LoginViewIds
import com.quanerex.android.mercadopago_login.login.widgets.animation.PausableScaleAnimation

internal class PausableProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Both are nullable because findViewById may not find them in the inflated layout; every use
     * is null-guarded.
     */
    private val frontProgress: View?
    private val maxProgress: View?
    private var currentAnimation: PausableScaleAnimation? = null
    var callbackPausable: StepperContainerMarker? = null
    /**
     * In milliseconds, so the default of 7000 is seven seconds per segment.
     */
    var stepperDuration = DEFAULT_DURATION

    init {
        inflate(context, LoginLayoutResources.pausable_progress, this)
        frontProgress = findViewById(LoginViewIds.front_progress)
        maxProgress = findViewById(LoginViewIds.max_progress)
    }

    fun resetProgress() {
        maxProgress?.apply {
            background = ResourcesCompat.getDrawable(
                resources,
                LoginDrawableIds.mercadopago_login_login_progress_state_init,
                null
            )
            visibility = GONE
        }
        frontProgress?.visibility = GONE
        currentAnimation?.let {
            it.setAnimationListener(null)
            it.cancel()
        }
    }

    fun showMaxProgress() {
        maxProgress?.apply {
            background = ResourcesCompat.getDrawable(
                resources,
                LoginDrawableIds.mercadopago_login_login_progress_state_selected,
                null
            )
            visibility = VISIBLE
        }
        currentAnimation?.let {
            it.setAnimationListener(null)
            it.cancel()
        }
    }

    fun startProgress() {
        maxProgress?.visibility = GONE
        // Scales X from 0 to 1 and keeps Y at 1, with the pivot at the view's left edge, so the
        // bar fills left to right.
        val anim = PausableScaleAnimation(
            0.0f,
            1.0f,
            1.0f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF,
            0.0f
        )
        anim.apply {
            setDuration(stepperDuration)
            setInterpolator(LinearInterpolator())
            setAnimationListener(ProgressAnimationListener(this@PausableProgressView))
            // Keeps the bar at full width after the animation ends instead of snapping back.
            fillAfter = true
        }.also {
            // Kept so that a later reset or showMaxProgress can cancel this run.
            currentAnimation = it
            frontProgress?.apply {
                setVisibility(VISIBLE)
                startAnimation(currentAnimation)
            }
        }
    }

    fun setCallback(callback: StepperContainerMarker) {
        callbackPausable = callback
    }

    fun setDuration(duration: Long) {
        this.stepperDuration = duration
    }

    private companion object {
        const val DEFAULT_DURATION = 7000L
    }
}
