/*
 * Inputs the review-and-confirm presentation layer receives, each a PresentationEvent so it can
 * travel through the shared event contract. Actions without data are singleton objects, while edit
 * and schedule events carry the network state at the moment of the action.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class ReviewAndConfirmUiEvent : PresentationEvent {
    data class EditSelectedUiEvent(
        val isNetworkAvailable: Boolean,
        val deeplink: DeeplinkAttrs?
    ) : ReviewAndConfirmUiEvent()

    object BackPressedUiEvent : ReviewAndConfirmUiEvent()
    object CloseUiEvent : ReviewAndConfirmUiEvent()
    /**
     * Only resultCode is required; token and id default to null, so a result can be built from the
     * code alone.
     */
    data class ReauthResultUiEvent(
        val resultCode: Int,
        val reauthToken: String? = null,
        val reauthId: String? = null
    ) : ReviewAndConfirmUiEvent()

    object RetryUiEvent : ReviewAndConfirmUiEvent()
    object DismissUiEvent : ReviewAndConfirmUiEvent()
    object LoadUiEvent : ReviewAndConfirmUiEvent()
    data class SchedulePaymentUiEvent(val isNetworkAvailable: Boolean) : ReviewAndConfirmUiEvent()
    object ConfirmUiEvent : ReviewAndConfirmUiEvent()
    /**
     * isHidden reports the screen's new visibility state.
     */
    data class VisibilityChangedUiEvent(val isHidden: Boolean) : ReviewAndConfirmUiEvent()
}
