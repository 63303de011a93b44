/*
 * Cancels the view model's sendScannedCodesJob if it exists and is still active; otherwise does
 * nothing.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

internal class ScannerInitCancelJob(private val host: ScannerActivity) : () -> Unit {
    override fun invoke() {
        val job = host.viewModel.sendScannedCodesJob
        if (job != null && job.isActive) {
            job.cancel()
        }
    }
}
