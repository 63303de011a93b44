/*
 * Holds an amount card with a title and an amount that is kept as a String.
 */
package com.quanerex.android.cashout.data.dtos.order

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AmountCardDTO(

    val amount: String?,

    val title: String?
)
