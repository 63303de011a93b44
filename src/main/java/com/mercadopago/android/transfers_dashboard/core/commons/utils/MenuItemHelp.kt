/*
 * Holds an optional FAQ link and help item type, with a compact toString for logs.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils

data class MenuItemHelp(
    val faqLink: String? = null,
    val menuItemHelpType: String? = null
) {
    override fun toString(): String = "Help(faqLink=$faqLink, menuItemHelpType=$menuItemHelpType)"
}
