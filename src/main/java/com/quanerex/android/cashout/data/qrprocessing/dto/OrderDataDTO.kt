/*
 * Holds a QR payload, which may be null, and a float amount as a serializable model.
 */
package com.quanerex.android.cashout.data.qrprocessing.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class OrderDataDTO(
    val qrData : String?,
    val amount: Float
)
