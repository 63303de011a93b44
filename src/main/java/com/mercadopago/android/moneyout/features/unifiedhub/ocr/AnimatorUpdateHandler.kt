/*
 * Applies each frame of a ValueAnimator to one target, chosen by the integer code passed as name.
 * The code decides both the type the target is cast to and which property the animated value
 * drives. The animator's value type must match the branch: Float for codes 0, 1, 3 and 4, and Int
 * for code 2, or the casts throw at the first frame.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.animation.ValueAnimator
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils.ScannerFrameView
import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView
import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentViewHolder
import com.mercadopago.android.px.internal.view.AnimatedDrawable

class AnimatorUpdateHandler(
    val target: Any?, val name: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (name) {
            // Stores the new radius, then invalidates the layout's outline so the outline is
            // computed again with that radius.
            0 -> {
                val cornerRadius = valueAnimator.animatedValue as Float
                val outlineProvider = target as RoundRectOutlineProvider
                outlineProvider.cornerRadius = cornerRadius
                outlineProvider.layout.invalidateOutline()
            }

            // The value is a progress fraction scaled by the path length, so 0.25 over a length of
            // 400 gives an offset of 100; invalidate then redraws the frame at that offset.
            1 -> {
                (target as ScannerFrameView).pathOffset =
                    (target as ScannerFrameView).pathLength * valueAnimator.animatedValue as Float
                target.invalidate()
            }

            2 -> {
                val feedbackView = target as FeedbackView
                // The height changes only when layout params are already set, but requestLayout
                // runs either way.
                feedbackView.layoutParams?.let {
                    it.height = valueAnimator.animatedValue as Int
                }
                feedbackView.requestLayout()
            }
            3 ->
                (target as InstallmentViewHolder).animatedBackground.alpha =
                    valueAnimator.animatedValue as Float
            // Codes 3 and 4 fade their targets by writing the value straight into alpha.
            4 ->
                (target as AndesBadgePill).alpha = valueAnimator.animatedValue as Float
            else ->
                (target as AnimatedDrawable).invalidateSelf()
        }
    }
}
