/*
 * Groups the two buyer QR payloads as nested data classes, both marked with @Model and
 * implementing BuyerQrModel, so callers can handle either one through that shared type.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model

interface ISBuyerQrData {

    @Model
    data class Feedback(
        val landing: ISFeedbackScreen?,
        val payerStatus: ISPayerStatus,
        val productId: String? = null
    ) : BuyerQrModel

    @Model
    data class QrContent(
        val qrData: String,
        val paymentMethodSelected: ISPaymentMethod,
        val refreshTime: Long,
        val qrSession: ISQrSession?,
        val origin: ISBuyerQrConfigurationOrigin
    ) : BuyerQrModel
}
