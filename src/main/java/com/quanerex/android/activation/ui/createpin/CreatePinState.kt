/*
 * Sealed set of create-PIN screen states. Success states wrap the SendPinResponse,
 * CreatePinTextResponse or CardToken2 result. ErrorState2 subclasses wrap the Throwable of the
 * failed call. Re-auth outcomes carry an optional TrackModel. Being sealed lets a when over these
 * states be exhaustive without else.
 */
package com.quanerex.android.activation.ui.createpin

import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.activation.core.dto.createpin.CreatePinTextResponse
import com.quanerex.android.activation.core.dto.createpin.SendPinResponse
import com.quanerex.android.activation.core.dto.createpin.cardtoken.CardToken2

sealed class CreatePinState : Marker {

    /**
     * ResetState and ClearState carry no data, so they are singletons and compare by identity.
     */
    sealed class SimpleState : CreatePinState() {
        object ResetState : SimpleState()
        object ClearState : SimpleState()
    }

    data class SendPinState(val sendPinResponse: SendPinResponse) : CreatePinState()

    data class TextInformationState(val createPinTextResponse: CreatePinTextResponse) : CreatePinState()

    data class GetPinTokenState(val cardToken: CardToken2) : CreatePinState()

    sealed class ErrorState2 : CreatePinState() {

        data class GetPinTokenError(val error: Throwable) : ErrorState2()

        data class GetInformationScreenError(val error: Throwable) : ErrorState2()

        data class SendPinError(val error: Throwable) : ErrorState2()

        /**
         * Unlike its error siblings, it holds no Throwable, only a tracking model that may be
         * null.
         */
        data class ErrorReAuthState(val errorTrack: TrackModel?) : ErrorState2()

    }

    data class ReAuthSuccessState(val successTrack: TrackModel?) : CreatePinState()

}
