/*
 * Amount and score as strings, declared non-null unlike sibling DTO fields.
 */
package com.quanerex.android.cashout.data.dtos.hubdetail

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Rating(
    val amount: String,
    val score: String
)
