/*
 * Defines the events the review-and-confirm recurrence screen can raise as PresentationEvent
 * values: load and retry with optional fragment params, edit or cancel with an optional deeplink,
 * plain navigation and reauth signals, and the reauth outcome.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model.RecurrenceFragmentParams

internal sealed class RecurrenceUiEvent : PresentationEvent {

    data class InitialUiEvent(val params: RecurrenceFragmentParams?) : RecurrenceUiEvent()

    data class RetrySeeReviewAndConfirmUiEvent(val params: RecurrenceFragmentParams?) : RecurrenceUiEvent()

    data class EditSelectedUiEvent(val deeplink: DeeplinkAttrs?) : RecurrenceUiEvent()

    data class CancelScheduleUiEvent(val deeplink: DeeplinkAttrs?) : RecurrenceUiEvent()

    object Retry : RecurrenceUiEvent()

    object Close : RecurrenceUiEvent()

    object Back : RecurrenceUiEvent()

    object Reauth : RecurrenceUiEvent()

    /**
     * Only resultCode is required; token and id default to null, so a result such as a cancelled
     * reauth can be built from the code alone.
     */
    data class ReauthResultUiEvent(
        val resultCode: Int,
        val reauthToken: String? = null,
        val reauthId: String? = null
    ) : RecurrenceUiEvent()
}
