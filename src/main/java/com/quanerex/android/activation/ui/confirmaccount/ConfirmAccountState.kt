/*
 * Models the outcomes the confirm-account view model publishes as a sealed hierarchy, so observers
 * can match them exhaustively. Errors are grouped under ErrorState: a failed screen load, a failed
 * PIN send and reauth error tracking. The data and reauth-success states carry their payloads, and
 * the two loading objects bracket the screen request.
 */
package com.quanerex.android.activation.ui.confirmaccount

import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.activation.core.dto.ConfirmAccountResponse
import com.quanerex.android.activation.core.dto.createpin.SendPinResponse

sealed class ConfirmAccountState : Marker {
    sealed class ErrorState : ConfirmAccountState() {
        data class TextInformationError(val error: Throwable) : ErrorState()

        data class SendPinError(val error: Throwable) : ErrorState()

        /**
         * This state carries a track model from the reauth data rather than an exception.
         */
        data class ErrorReAuthState(val errorTrack: TrackModel?) : ErrorState()
    }

    data class TextInformationState(val informationScreen: ConfirmAccountResponse) :
        ConfirmAccountState()

    data class SendPinState(val sendPinResponse: SendPinResponse) : ConfirmAccountState()

    data class ReAuthSuccessState(val successTrack: TrackModel?) : ConfirmAccountState()

    sealed class LoadingStatus : ConfirmAccountState() {
        object ShowLoadingState : LoadingStatus()

        object HideLoadingState : LoadingStatus()
    }
}
