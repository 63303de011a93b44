/*
 * Card form screen state: a required title, with card state and pages defaulting to an empty
 * CardUiState and no pages.
 */
package com.quanerex.android.cardform.restyle.viewmodel

import com.quanerex.android.cardform.restyle.ui.model.CardUiState
import com.quanerex.android.cardform.restyle.ui.model.PageState

data class CardFormScreenState(
    val title: String,
    val cardState: CardUiState = CardUiState(),
    val pages: List<PageState> = listOf(),
)
