/*
 * Callable that shows or hides the scanner view's torch control to match the given flag.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

internal class UpdateTorchButtonVisibilityFunction(private val receiver: UnifiedScannerActivity) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        receiver.binding.scannerView.setTorchVisibility(visible)
    }
}
