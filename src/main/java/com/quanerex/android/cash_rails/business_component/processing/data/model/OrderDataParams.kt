/*
 * Carries a QR payload, a Float amount and an optional request token as one immutable value.
 */
package com.quanerex.android.cash_rails.business_component.processing.data.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class OrderDataParams(
    val qrData: String?,
    val amount: Float,
    val requestToken: String?
)
