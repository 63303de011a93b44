/*
 * Restores scanning after a failed code: re-enables the action button, resumes the activity's
 * scanner and stops the feedback loading indicator on the given binding.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.quanerex.android.shipping_places_ui.places.databinding.ScannerBinding

internal class ErrorScannedCodeAction(
    private val scannerActivity: ScannerActivity,
) : (ScannerBinding) -> Unit {
    override fun invoke(binding: ScannerBinding) {
        binding.actionButton.isEnabled = true
        scannerActivity.scanner.resumeScanning()
        binding.feedbackLoading.stopLoading()
    }
}
