/*
 * Holds an optional limits link and limits item type, with a compact toString for logs.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils

data class MenuItemLimits(
    val limitsLink: String? = null,
    val menuItemLimitsType: String? = null,
) {
    override fun toString(): String = "Limits(limitsLink=$limitsLink, menuItemLimitsType=$menuItemLimitsType)"
}
