/*
 * Quantity bounds and row labels. quantityRange includes both ends and is computed at
 * construction, so 1 and 10 give ten values; it is empty if min exceeds max.
 */
package com.quanerex.android.cart.scp.quantity.adapter.setup.models

data class NonWeightableData(
    val minQuantity: Int,
    val maxQuantity: Int,
    val customQuantityRow: String,
    val singularString: String,
    val pluralString: String
) {
    val quantityRange = minQuantity..maxQuantity
}
