/*
 * Holds a financing cost, which callers must pass, and an optional FAQ URL.
 */
package com.mercadopago.payment.flow.fcu.core.vo

data class InstallmentsPreference(
    var financingCost: String?,
    val faqUrl: String? = null
)
