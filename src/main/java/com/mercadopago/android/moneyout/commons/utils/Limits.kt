/*
 * Holds an optional limits link and limits menu item type.
 */
package com.mercadopago.android.moneyout.commons.utils

data class Limits(
    val limitsLink: String? = null,
    val menuItemLimitsType: String? = null
)
