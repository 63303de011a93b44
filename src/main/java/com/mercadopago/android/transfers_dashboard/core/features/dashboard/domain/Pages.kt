/*
 * Holds one page of a modal card: an odr string, a title and a description.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

data class Pages(
    val odr: String,
    val title: String,
    val description: String
)
