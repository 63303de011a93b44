/*
 * Identifies a card by an id and last four digits, both nullable.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model

data class Card(
    val cardId: String?,
    val lastFourDigits: String?
)
