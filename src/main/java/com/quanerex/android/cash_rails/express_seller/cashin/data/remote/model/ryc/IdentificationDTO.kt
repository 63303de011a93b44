/*
 * Pairs an identification type with its number, nested inside UserDTO; both may be null.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class IdentificationDTO(
    val type: String?,
    val number: String?
)
