/*
 * Switches the review-and-confirm screen out of its loading state into its main content, and
 * provides a shared shimmer style setup.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.delegate

import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.quanerex.android.pay_ticket_on.payticket.databinding.ReviewAndConfirmBinding
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

class ReviewLoadingStateController {
    companion object {
        @JvmStatic
        fun applyShimmerStyle(layout: ShimmerFrameLayout) {
            layout.apply {
                intensity = 0f
                dropoff = 0.6f
                maskShape = android.graphics.drawable.GradientDrawable.RECTANGLE
                repeatMode = android.animation.ValueAnimator.RESTART
                duration = 1200L
                repeatDelay = 0
            }
        }
    }

    /**
     * Must be assigned before hideLoadingState runs, or the lateinit access throws.
     */
    lateinit var viewBinding: ReviewAndConfirmBinding

    fun hideLoadingState() {
        viewBinding.piLoading.isVisible = false
        I4.a(viewBinding.inSkeleton)
        viewBinding.svMainContent.isVisible = true
        // Both error views are hidden as well, leaving only the main content visible.
        viewBinding.evCustomErrors.isVisible = false
        viewBinding.flErrorSreen.isVisible = false
    }
}
