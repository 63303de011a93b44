/*
 * Immutable, Gson-mapped result of a cart quantity update; every field is nullable and private,
 * and all but shouldAnimate are exposed through explicit getters.
 */
package com.quanerex.android.cart.manager.model.cartitemsquantity

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CartItemsQuantityUpdated(
    private val quantity: Int?,
    @SerializedName("displayable_info") private val displayableInfo: String?,
    @SerializedName("accessibility_text") private val accessibilityText: String?,
    private val progress: Progress?,
    private val shouldAnimate: Boolean?
) {

    fun getAccessibilityText(): String? = accessibilityText

    fun getDisplayableInfo(): String? = displayableInfo

    fun getProgress(): Progress? = progress

    fun getQuantity(): Int? = quantity

    companion object
}
