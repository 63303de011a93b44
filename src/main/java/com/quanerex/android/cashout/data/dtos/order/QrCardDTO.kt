/*
 * Pairs a QR card's description with its pattern; either one may be null.
 */
package com.quanerex.android.cashout.data.dtos.order

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class QrCardDTO(
    val description: String?,
    val pattern: String?
)
