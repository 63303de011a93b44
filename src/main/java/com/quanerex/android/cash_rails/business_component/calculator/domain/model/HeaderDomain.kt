/*
 * Groups optional header settings: colors, title, title top margin and button.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain.model

data class HeaderDomain(
    val styleColor: StyleColorDomain?,
    val title: String?,
    val marginTopTitle: Int?,
    val headerButton: HeaderButtonDomain?
)
