/*
 * Bundles the selected row position, stock count and quantity threshold for rendering quantity
 * rows.
 */
package com.quanerex.android.cart.scp.quantity.adapter.provider.models

data class DisplayDataConfig(
    val selectedPosition: Int,
    val stock: Int,
    val quantityThreshold: Int
)
