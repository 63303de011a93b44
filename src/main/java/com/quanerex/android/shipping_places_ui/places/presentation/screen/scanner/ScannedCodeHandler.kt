/*
 * Turns a scanner result into a CodeToValidate and hands it to the host for validation, but only
 * while host.canScan is true.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.shipping_places_ui.places.domain.model.CodeToValidate

internal class ScannedCodeHandler(private val host: ScannerActivity) : (ScannerResult) -> Unit {
    override fun invoke(it: ScannerResult) {

        if (host.canScan.get()) {

            // Only the first decoded result is read, so dataResult must hold at least one entry.
            val result = it.dataResult[0]
            // Any pattern containing CODE_128 counts as a barcode; every other format is tagged
            // QR.
            val source = if (result.pattern.contains("CODE_128")) {
                CodeToValidate.Source.BARCODE
            } else {
                CodeToValidate.Source.QR
            }
            val validate = CodeToValidate(host.viewModel.flowType, source, result.value)

            host.validateScannedCode(validate)
        }
    }
}
