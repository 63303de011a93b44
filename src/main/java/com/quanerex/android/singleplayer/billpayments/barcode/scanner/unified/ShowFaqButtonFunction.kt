/*
 * Callable that reveals the activity's FAQ button and routes its clicks to a FaqClickListener
 * built from the activity and the given button data.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.mercadopago.android.px.core.presentation.extensions.makeVisible

internal class ShowFaqButtonFunction(private val receiver: UnifiedScannerActivity) : (Button) -> Unit {

    override fun invoke(button: Button) {
        receiver.binding.faqButton.apply {
            makeVisible()
            // Each call replaces the previous listener, so only the latest button data stays
            // bound.
            setOnClickListener(FaqClickListener(receiver, button))
        }
    }
}
