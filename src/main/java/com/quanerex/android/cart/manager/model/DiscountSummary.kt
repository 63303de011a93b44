/*
 * Serializable discount row with a title, an optional label, an optional action and the total as a
 * Price.
 */
package com.quanerex.android.cart.manager.model

import com.quanerex.android.cart.manager.model.item.Price
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DiscountSummary(
    var title: String,
    var label: String?,
    var action: ActionDiscount?,
    var total: Price
) : Serializable
