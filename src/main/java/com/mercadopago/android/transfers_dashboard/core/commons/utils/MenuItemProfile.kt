/*
 * Holds an optional profile link and profile item type string, with a compact toString for logs.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils

data class MenuItemProfile(
    val profileLink: String? = null,
    val menuItemProfileType: String? = null
) {
    override fun toString(): String = "Profile(profileLink=$profileLink, menuItemProfileType=$menuItemProfileType)"
}
