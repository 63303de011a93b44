/*
 * Pairs an order's components with its model; both are nullable, so either can arrive alone.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class OrderDTO(
    val components: OrderComponentsDTO?,
    val model: OrderModelDTO?,
)
