/*
 * Request body carrying a single card id, empty string by default.
 */
package com.quanerex.android.instore.buyerqr.dtos

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BuyerQrPaymentMethodRequest(
    var extraCardId: String = "",
)
