/*
 * QR card payload pairing an optional description with an optional pattern string.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class QrCardDTO(
    val description: String?,
    val pattern: String?
)
