/*
 * Copies each animated value into the bottom sheet's peek height; the animator must produce Int
 * values, because each value is cast to Int.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import android.animation.ValueAnimator

internal class PeekHeightAnimatorListener(
    private val activity: UnifiedScannerActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(updatedAnimation: ValueAnimator?) {
        activity.binding.animatedBottomSheet.setPeekHeight(updatedAnimation?.animatedValue as Int)
    }
}
