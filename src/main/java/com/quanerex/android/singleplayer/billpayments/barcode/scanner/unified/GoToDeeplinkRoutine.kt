/*
 * Opens a deep link from the scanner screen after passing it through the activity's
 * appendFromParam. With SLIDE_UP the bottom sheet's peek height is animated down to zero, and the
 * uri is handed only to the animator listeners, so this method opens nothing itself in that case.
 * DEFAULT opens the uri at once with a transition.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import android.animation.ValueAnimator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.DeeplinkAnimation
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator

class GoToDeeplinkRoutine(
    private val activity: UnifiedScannerActivity,
    private val link: DeepLink
) {
    fun run() {
        val uri = activity.appendFromParam(link.deepLink)
        when (link.deepLinkAnimation) {
            DeeplinkAnimation.SLIDE_UP -> {
                // A sheet that is not collapsed is collapsed first and gets a longer slide out
                val duration = if (activity.binding.billpaymentsUnifiedScannerBottomSheet.state != AndesBottomSheetState.COLLAPSED) {
                    // Setting peek height to the full height before collapsing keeps the sheet at
                    // its current size, so the slide starts from there; for example, a height of
                    // 600 px animates from 600 to 0 in 400 ms.
                    activity.binding.billpaymentsUnifiedScannerBottomSheet.peekHeight = activity.binding.billpaymentsUnifiedScannerBottomSheet.height
                    activity.binding.billpaymentsUnifiedScannerBottomSheet.collapse()
                    400L
                } else {
                    300L
                }
                ValueAnimator.ofInt(activity.binding.billpaymentsUnifiedScannerBottomSheet.peekHeight, 0).apply {
                    this.duration = duration
                    interpolator = FastOutSlowInInterpolator()
                    addUpdateListener(PeekHeightAnimatorListener(activity))
                    addListener(DeeplinkAnimatorListener(activity, link, uri))
                    start()
                }
            }
            // A new DeepLink is built from the uri string and false, so no other field of link is
            // passed on.
            DeeplinkAnimation.DEFAULT -> DeeplinkNavigator.openDeepLinkWithTransition(activity, DeepLink(uri.toString(), false))
        }
    }
}
