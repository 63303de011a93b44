/*
 * Holds an amount and its title as nullable strings, read from the API response.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep preserves the class and its field names under code shrinking.
 */
@Keep
@Model
data class AmountCardDTO(
    val amount: String?,
    val title: String?
)
