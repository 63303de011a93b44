/*
 * Describes the calculator's user by name, image URL and initials, each of which may be null.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CalculatorUserDTO(
    val name: String?,
    val imageUrl: String?,
    val initials: String?
)
