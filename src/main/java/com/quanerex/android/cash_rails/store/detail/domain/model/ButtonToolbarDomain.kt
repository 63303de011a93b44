/*
 * Holds a toolbar button's deeplink, icon and accessibility text as nullable strings.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

data class ButtonToolbarDomain(
    val deeplink: String?,
    val icon: String?,
    val accessibilityText: String?
)
