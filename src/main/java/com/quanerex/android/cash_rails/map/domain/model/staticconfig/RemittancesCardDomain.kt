/*
 * Holds the image, texts and deeplink of a remittances card, none nullable.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

data class RemittancesCardDomain(
    val image: String,
    val title: String,
    val description: String,
    val actionText: String,
    val deeplink: String
)
