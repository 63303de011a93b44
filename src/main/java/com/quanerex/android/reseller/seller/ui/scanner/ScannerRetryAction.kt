/*
 * Retry callback that shows the scanner loading state, then asks the view model to retry with the
 * torch's current selection.
 */
package com.quanerex.android.reseller.seller.ui.scanner

private class ScannerRetryAction(private val receiver: REScannerActivity) :
    Function0<Unit> {
    override operator fun invoke() {
        receiver.showScannerLoading()
        val activity = receiver
        activity.scannerViewModel.executeFromRetry(
            receiver.torchView.isSelected,
        )
    }
}
