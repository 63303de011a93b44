/*
 * The calculator's error payload, which holds only a nullable redirect string.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ErrorResponseDTO(
    val redirect: String?
)
