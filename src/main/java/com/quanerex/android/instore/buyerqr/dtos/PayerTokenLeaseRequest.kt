package com.quanerex.android.instore.buyerqr.dtos

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Body of the buyer QR lease and configuration requests: the device asking for a seed, the time
 * of the attempt in milliseconds (each retry sends its own), the public key configuration the
 * seed is signed for (null for the plain lease) and the payment method the user picked.
 */
@Model
data class PayerTokenLeaseRequest(
    val deviceId: String?,
    val timestamp: Long,
    val signature: SecuritySignatureConfiguration?,
    val paymentMethod: BuyerQrPaymentMethodRequest?,
)
