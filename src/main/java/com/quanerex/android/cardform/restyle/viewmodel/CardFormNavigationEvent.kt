/*
 * Navigation steps the card form can request: start or close, move to a page and input by index,
 * return a card result, or show an error. ShowError and ShowSnackbarError take any ErrorState2,
 * while SendToFeedbackScreen takes only FeedbackScreenError.
 */
package com.quanerex.android.cardform.restyle.viewmodel

import com.quanerex.android.cardform.data.model.response.CardResultDto
import com.quanerex.android.cardform.presentation.model.ErrorState2

sealed class CardFormNavigationEvent {
    object StartNavigation : CardFormNavigationEvent()
    data class NavigateToPosition(val page: Int, val input: Int) : CardFormNavigationEvent()
    data class SendResult(val cardResultDto: CardResultDto) : CardFormNavigationEvent()
    data class SendToFeedbackScreen(val errorUI: ErrorState2.FeedbackScreenError) : CardFormNavigationEvent()
    data class ShowError(val errorUI: ErrorState2) : CardFormNavigationEvent()
    object CloseNavigation : CardFormNavigationEvent()
    data class ShowSnackbarError(val uiError: ErrorState2) : CardFormNavigationEvent()
}
