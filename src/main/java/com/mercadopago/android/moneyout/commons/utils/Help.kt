/*
 * Holds an optional FAQ link and help menu type, both defaulting to null.
 */
package com.mercadopago.android.moneyout.commons.utils

data class Help(
    val faqLink: String? = null,
    val menuItemHelpType: String? = null
)
