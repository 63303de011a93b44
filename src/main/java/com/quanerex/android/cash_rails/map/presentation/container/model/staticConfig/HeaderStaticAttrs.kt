/*
 * Header message, its accessibility text and an optional numeric default radius label.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

internal data class HeaderStaticAttrs(
    val headerMessage: String,
    val headerMessageAccessibility: String,
    val defaultRadiusLabel: Int?,
)
