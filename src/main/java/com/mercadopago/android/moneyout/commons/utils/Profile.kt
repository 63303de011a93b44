/*
 * Holds an optional profile link and profile menu item type.
 */
package com.mercadopago.android.moneyout.commons.utils

data class Profile(
    val profileLink: String? = null,
    val menuItemProfileType: String? = null
)
