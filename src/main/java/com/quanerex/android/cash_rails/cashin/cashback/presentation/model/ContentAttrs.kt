/*
 * Holds a content section whose title and card may each be null, so readers must check both before
 * use.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model

data class ContentAttrs(
    val title: String?,
    val card: CardAttrs?
)
