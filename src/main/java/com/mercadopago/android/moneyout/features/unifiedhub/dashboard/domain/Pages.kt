/*
 * Describes one modal page by odr, title and description, all required.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

data class Pages(
    val odr: String,
    val title: String,
    val description: String
)
