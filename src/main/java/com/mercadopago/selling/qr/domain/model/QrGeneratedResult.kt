/*
 * Internal QrPaymentResult holding the generated QR code bitmap.
 */
package com.mercadopago.selling.qr.domain.model

import android.graphics.Bitmap

internal data class QrGeneratedResult(val qrCode: Bitmap) : QrPaymentResult {
    override fun toString(): String {
        return "QrGenerated(qrCode=$qrCode)"
    }
}
