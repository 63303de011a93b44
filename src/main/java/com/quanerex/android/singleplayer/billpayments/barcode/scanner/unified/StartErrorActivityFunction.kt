/*
 * Callable that opens the barcode scanner error screen for a given code, using the intent built by
 * BarcodeScannerErrorActivity.createIntent from the activity and that code.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.BarcodeScannerErrorActivity

internal class StartErrorActivityFunction(private val receiver: UnifiedScannerActivity) : (Int) -> Unit {

    override fun invoke(code: Int) {
        receiver.startActivity(
            BarcodeScannerErrorActivity.createIntent(
                receiver,
                code
            )
        )
    }
}
