/*
 * Switches the screen between loading and normal: the flag goes to the scanner view, and while
 * loading the title, the back and FAQ buttons and the bottom sheet are GONE, taking no layout
 * space, then all VISIBLE again.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import android.view.View

class LoadingViewFunction(private val activity: UnifiedScannerActivity) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        activity.binding.apply {
            scanner.setLoadingVisibility(isLoading)
            billpaymentsMlsUnifiedScannerTitle.visibility = if (isLoading) View.GONE else View.VISIBLE
            billpaymentsMlsUnifiedScannerBackBtn.visibility = if (isLoading) View.GONE else View.VISIBLE
            billpaymentsMlsUnifiedScannerFaqBtn.visibility = if (isLoading) View.GONE else View.VISIBLE
            billpaymentsUnifiedScannerBottomSheet.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
    }
}
