/*
 * Maps an index to one QrActivity callback: 0 and 1 both cancel the order and 2 reads the amount.
 * Indexes 3 to 5 hand intent extra keys to O4.b, 6 shows the QR container and checks status for
 * the order's external reference, and any other index creates the order.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities

import com.google.android.gms.internal.mlkit_vision_face.O4
import com.quanerex.android.cash_rails.commons.presentation.extension.show

// Actions of the QR screen, picked by index
internal class QrLambda(
    val activity: QrActivity,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> {
            activity.qrViewModel.cancelOrder()
            Unit
        }
        1 -> {
            activity.qrViewModel.cancelOrder()
            Unit
        }
        2 -> {
            val intent = activity.intent
            // The extra from the flow wins over a deep link query parameter
            if (intent.hasExtra("amount")) {
                intent.getDoubleExtra("amount", 0.0)
            } else {
                intent.data?.getQueryParameter("amount")?.toDouble() ?: 0.0
            }
        }
        3 -> O4.b(activity.intent, "pos")
        4 -> O4.b(activity.intent, "callback")
        5 -> O4.b(activity.intent, "trace_id")
        6 -> {
            activity.qrContainer.show()
            val checkStatusViewModel by activity.checkStatusViewModel
            checkStatusViewModel.checkStatus(activity.qrViewModel.externalReference)
            Unit
        }
        else -> {
            activity.qrViewModel.createOrder()
            Unit
        }
    }
}
