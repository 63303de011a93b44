/*
 * Top-level order response that pairs screen components with an order model; either of them may be
 * null.
 */
package com.quanerex.android.cashout.data.dtos.order

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class OrderDTO(
    val components: OrderComponentsDTO?,
    val model: OrderModelDTO?
)
