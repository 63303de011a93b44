/*
 * Nullable percent and color for a progress value, both private, with no accessors declared here.
 */
package com.quanerex.android.cart.manager.model.cartitemsquantity

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Progress(
    private val percent: Double?,
    private val color: String?
)
