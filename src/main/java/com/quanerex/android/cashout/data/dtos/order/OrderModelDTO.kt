/*
 * Carries an order's amount, expiration date, QR pattern and external reference; any of them may
 * be null.
 */
package com.quanerex.android.cashout.data.dtos.order

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class OrderModelDTO(
    val amount: Float?,
    val expirationDate: String?,
    val qrPattern: String?,
    val externalReference: String?
)
