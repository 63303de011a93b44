/*
 * Public QrPaymentStep holding the generated QR code bitmap.
 */
package com.mercadopago.selling.qr.domain.model

import android.graphics.Bitmap

data class QrGeneratedState(val qrCode: Bitmap) : QrPaymentStep {
    override fun toString(): String {
        return "QrGenerated(qrCode=$qrCode)"
    }
}
