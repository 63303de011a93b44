/*
 * Runs per-frame fades whose meaning depends on mode. The untyped target and callback are cast to
 * whatever each mode expects. Mode 0 reads a float fraction: it dims target and a button through
 * the first half, then brightens target back while disabling the button. Other modes wait until a
 * canvas animation passes halfway, then fade the activity's content container once over 200 ms.
 */
package com.quanerex.android.creditcard.installments.components.cciContainerLayout

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.OnboardingDefaults
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.TtpOnboardingActivity
import kotlin.jvm.internal.Ref

internal class FadeAnimationUpdateListener(
    private val layout: FrameLayout,
    private val target: Any,
    private val callback: KeyEvent.Callback,
    private val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                val fadeValue = ((valueAnimator.animatedValue) as Float)
                (layout as StackedContainerLayout).let {
                    // Alpha runs from 1 down to 0.5 and back: fraction 0.25 gives 0.75, 0.5 gives
                    // 0.5, 0.75 gives 0.75 and 1 gives 1.
                    val newAlpha = if (fadeValue <= 0.5f) {
                        1F - (fadeValue * 2F * 0.5F)
                    } else {
                        0.5f + ((fadeValue - 0.5f) * 2F * 0.5F)
                    }
                        (target as View).alpha = newAlpha
                    if (fadeValue <= 0.5f) {
                        (callback as AndesButton).alpha = newAlpha
                    } else (callback as AndesButton).isEnabled = false
                }
            }
            else -> {
                // The BooleanRef is a one-shot flag shared with the caller, so the container fade
                // starts only on the first qualifying frame.
                if (((layout as CanvasAnimationView).progress >= 0.5f) && (target as Ref.BooleanRef).element) {
                    target.element = false
                    (callback as TtpOnboardingActivity).let {
                        it.binding.contentContainer.animate().setDuration(200L).alpha(OnboardingDefaults.alphaRange.second.toFloat())
                            .start()
                    }
                }
            }
        }
    }
}
