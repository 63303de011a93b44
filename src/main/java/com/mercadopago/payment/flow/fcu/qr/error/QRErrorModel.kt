/*
 * Carries only the Context that the presenter and the button listener pass to tracking calls.
 */
package com.mercadopago.payment.flow.fcu.qr.error

import android.content.Context

class QRErrorModel(val context: Context) {
    companion object
}
