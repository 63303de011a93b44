package com.quanerex.android.cash_rails.business_component.confirmationmodal.presentation.event

import android.net.Uri
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

/**
 * Represents all the possible UI events in the Confirmation Modal.
 * These events can be sent by the View and received by the ViewModel.
 */
sealed class ConfirmationModalUiEvent {

    /**
     * Event for when the modal is shown to the user.
     *
     * @param track Optional data for tracking analytics.
     */
    data class OnShownUiEvent(val track: TrackDomain?) : ConfirmationModalUiEvent()

    /**
     * Event for when a button is clicked.
     *
     * @param buttonIndex The index of the clicked button.
     * @param deeplink Optional deeplink for navigation.
     * @param track Optional data for tracking analytics.
     */
    data class OnButtonClickUiEvent(
        val buttonIndex: Int,
        val deeplink: String?,
        val track: TrackDomain?
    ) : ConfirmationModalUiEvent()

    /**
     * Event for when the confirmation action fails.
     *
     * @param throwable The error that occurred.
     */
    data class OnActionFailedUiEvent(val throwable: Throwable?) : ConfirmationModalUiEvent()

    /**
     * Event for when a deeplink needs to be parsed.
     *
     * @param uri The Uri to be parsed.
     */
    data class ParseDeeplinkUiEvent(val uri: Uri?) : ConfirmationModalUiEvent()
}
