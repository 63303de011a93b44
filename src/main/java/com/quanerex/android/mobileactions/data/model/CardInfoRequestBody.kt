package com.quanerex.android.mobileactions.data.model

import com.quanerex.android.cardform.data.model.body.ExcludedPayment
import com.quanerex.android.cardform.data.model.body.ItemDto

/**
 * Request body for looking up card information by [bin].
 *
 * - **[excludedPayment]**: Optional payment exclusion.
 * - **[items]**: Optional list of items.
 */
data class CardInfoRequestBody(
    val bin: String,
    val excludedPayment: ExcludedPayment? = null,
    val items: List<ItemDto>? = null
)
