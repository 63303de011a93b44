/*
 * Callable that makes the activity's title view visible and sets its text to the given string.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import com.mercadopago.android.px.core.presentation.extensions.makeVisible

internal class ShowTitleFunction(private val receiver: UnifiedScannerActivity) : (String) -> Unit {

    override fun invoke(title: String) {
        receiver.binding.titleView.apply {
            makeVisible()
            text = title
        }
    }
}
