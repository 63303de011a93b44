/*
 * Follows the QR card's loading states for QRPaymentFragment. The cancel button is hidden while a
 * code is fetched, so it takes no clicks mid-load, and shown once the code arrives.
 */
package com.mercadopago.android.isp.nopos.qr.fragments

import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.isp.nopos.qr.qrcardcomponent.QRCardComponentContract
import com.mercadopago.android.isp.nopos.qr.qrcardcomponent.QrEventListener

class QrCardEventHandler(val button: AndesButton, val fragment: QRPaymentFragment) :
    QRCardComponentContract {

    override fun onQrEvent(event: QrEventListener.Event, cause: Exception?) {
        when (event) {
            QrEventListener.Event.FETCHING -> {
                button.visibility = View.INVISIBLE
            }

            QrEventListener.Event.FETCHED -> {
                button.visibility = View.VISIBLE
            }

            QrEventListener.Event.FAILED -> {
                (cause ?: Exception("QR Error while creating bitmap")).also {
                    fragment.showErrorScreen("QR_GENERIC_ERROR")
                }
            }
        }
    }
}
