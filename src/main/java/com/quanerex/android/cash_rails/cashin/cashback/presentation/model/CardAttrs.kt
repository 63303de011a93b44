/*
 * Groups a card's reference data with its main title, and both are required.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model

data class CardAttrs(
    val reference: ReferenceAttrs,
    val mainTitle: MainTitleAttrs
)
