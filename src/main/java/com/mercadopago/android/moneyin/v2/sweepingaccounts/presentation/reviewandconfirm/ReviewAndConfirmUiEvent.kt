/*
 * Describes what happens on the review-and-confirm screen, both user actions and results returned
 * to it, as PresentationEvent values. The sealed hierarchy lets a handler match every case
 * exhaustively.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model.BottomSheetReviewAndConfirmAttrs

sealed class ReviewAndConfirmUiEvent : PresentationEvent {

    /**
     * Events that may need the network carry isNetworkAvailable, read when the event was built.
     */
    data class GoToDeeplinkUiEvent(
        val isNetworkAvailable: Boolean,
        val deeplink: DeeplinkAttrs
    ) : ReviewAndConfirmUiEvent()

    /**
     * Unlike GoToDeeplinkUiEvent, the deeplink here is nullable, so an edit-amount event can
     * arrive with no target.
     */
    data class EditAmountUiEvent(
        val isNetworkAvailable: Boolean,
        val deeplink: DeeplinkAttrs?
    ) : ReviewAndConfirmUiEvent()

    data class EditReasonUiEvent(val bottomSheet: BottomSheetReviewAndConfirmAttrs) : ReviewAndConfirmUiEvent()

    data class ConfirmOperationUiEvent(val isNetworkAvailable: Boolean) : ReviewAndConfirmUiEvent()

    object BackPressedUiEvent : ReviewAndConfirmUiEvent()

    /**
     * Token and id default to null, so a result can be built from the result code alone.
     */
    data class ReauthResultUiEvent(
        val resultCode: Int,
        val reauthToken: String? = null,
        val reauthId: String? = null
    ) : ReviewAndConfirmUiEvent()

    object ReauthCancelledUiEvent : ReviewAndConfirmUiEvent()

    object DismissUiEvent : ReviewAndConfirmUiEvent()

    object RetryUiEvent : ReviewAndConfirmUiEvent()

    object ScreenLoadedUiEvent : ReviewAndConfirmUiEvent()

    object ContinueUiEvent : ReviewAndConfirmUiEvent()

    data class UpdateReasonUiEvent(val reason: String?) : ReviewAndConfirmUiEvent()

    data class VisibilityChangedUiEvent(val isHidden: Boolean) : ReviewAndConfirmUiEvent()
}
