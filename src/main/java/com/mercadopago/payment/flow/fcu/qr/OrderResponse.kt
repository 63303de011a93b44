/*
 * Holds an order's QR data, external reference, kind and polling intervals; the fallback interval
 * defaults to zero and may be null.
 */
package com.mercadopago.payment.flow.fcu.qr

data class OrderResponse(
    var qrData: String,
    var externalReference: String,
    var kind: String,
    var pollingTimeInterval: Long,
    var pollingFallbackTimeInterval: Long? = ZERO
) {
    companion object {
        private const val ZERO: Long = 0
        private const val ORDER_ID_REGEX: String = "(?<=0636).{36}"
    }
}
