/*
 * Toolbar button payload: icon, deeplink target and accessibility text, all optional strings.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.model

@SuppressWarnings("LongParameterList")
data class ButtonToolbarApiModel(
    val icon: String?,
    val deeplink: String?,
    val accessibilityText: String?,
)
