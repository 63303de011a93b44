/*
 * Display strings for a remittances card: image, title, description, action text and deeplink.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

internal data class RemittancesCardAttrs(
    val image: String,
    val title: String,
    val description: String,
    val actionText: String,
    val deeplink: String
)
