/*
 * Handles clicks on the QR error screen's two buttons: action 0 tracks a TRY_AGAIN event and
 * restarts the QR payment through the activity, and any other action hands off to the presenter's
 * cancel handling.
 */
package com.mercadopago.payment.flow.fcu.qr.error

import android.view.View
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper

class ErrorButtonClickListener(
    private val activity: QRErrorActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Every error kind wires its main button here, including the timeout screen's
            // extra-time label.
            0 -> {
                val presenter = activity.presenter
                val model = presenter.model
                TrackerHelper.trackEvent(
                    basePath = "POINT_PAYMENT/NEW_PAYMENT/QR",
                    subPath = "TRY_AGAIN",
                    context = model.context,
                    trackData = null
                )
                (presenter.view as QRErrorActivity?)?.restartPayment()
            }
            else -> {
                activity.presenter.onCancelClicked()
            }
        }
    }
}
