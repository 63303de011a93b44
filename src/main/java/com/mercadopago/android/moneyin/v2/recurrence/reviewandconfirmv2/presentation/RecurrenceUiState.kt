/*
 * Models what the screen can show: a loading state, the mapped review data, or one of two failure
 * states.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation

import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model.RecurrenceRyCV2Attrs

internal sealed class RecurrenceUiState {

    object Loading : RecurrenceUiState()

    data class ShowReviewAndConfirmUiState(val reviewAndConfirm: RecurrenceRyCV2Attrs) : RecurrenceUiState()

    /**
     * Both error states carry the Throwable together with an integer code.
     */
    data class ShowReviewAndConfirmErrorUiState(val error: Throwable, val code: Int) : RecurrenceUiState()

    data class ShowGenerateRecurrenceErrorUiState(val error: Throwable, val code: Int) : RecurrenceUiState()
}
