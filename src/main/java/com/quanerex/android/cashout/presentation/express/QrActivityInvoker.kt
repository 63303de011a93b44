package com.quanerex.android.cashout.presentation.express

import com.google.android.gms.internal.mlkit_vision_face.l5
import com.quanerex.android.cashout.presentation.express.viewmodels.CheckStatusViewModel

/**
 * Reads the launch arguments of [QrActivity] or runs one of its order actions, chosen by [operation].
 */
class QrActivityInvoker(private val activity: QrActivity, private val operation: Int) :
    Function0<Any?> {
    override operator fun invoke(): Any? = when (operation) {
        0 -> {
            // The amount comes either as a deep link query parameter or as an intent extra
            val intent = activity.getIntent()
            val queryParameter = intent.data?.getQueryParameter("amount")
            queryParameter?.toDouble() ?: intent.getDoubleExtra("amount", 0.0)
        }
        1 -> l5.d(activity.getIntent(), "pos")
        2 -> l5.d(activity.getIntent(), "callback")
        3 -> l5.d(activity.getIntent(), "trace_id")
        4 -> {
            activity.getQrViewModel().createOrder()
            Unit
        }
        5 -> {
            activity.getQrViewModel().cancelOrder()
            Unit
        }
        6 -> {
            (activity.checkStatusViewModelDelegate.value as CheckStatusViewModel)
                .checkStatus(activity.getQrViewModel().getExternalReference())
            Unit
        }

        else -> {
            // Any operation code outside 0–6 falls back to cancelling the order, the same as 5.
            activity.getQrViewModel().cancelOrder()
            Unit
        }
    }
}
