/*
 * Remote order payload; amount, expiry, QR pattern and reference are all nullable, so readers must
 * null-check each.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class OrderModelDTO(
    val amount: Float?,
    val expirationDate: String?,
    val qrPattern: String?,
    val externalReference: String?
)
