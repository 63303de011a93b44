/*
 * Pairs nullable background and accent colors, both stored as Int.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain.model

data class StyleColorDomain(
    val colorBackground: Int?,
    val colorAccent: Int?
)
