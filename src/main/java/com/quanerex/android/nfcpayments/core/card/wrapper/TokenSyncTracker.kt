/*
 * Reports the j callbacks a and b through NfcTracker. a sends a card-deleted event that carries
 * the token id, and b sends an error event with the error's message and code.
 */
package com.quanerex.android.nfcpayments.core.card.wrapper

import com.welrotec.mfs.mwsdk.dcm.i
import com.welrotec.mfs.mwsdk.dcm.j
import com.quanerex.android.nfcpayments.core.tokenSyncOnDemand.model.TokenSyncOnDemandException
import com.quanerex.android.nfcpayments.core.tokenSyncOnDemand.usecase.TokenSyncOnDemandUseCase
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

class TokenSyncTracker(private val tokenSyncOnDemandUseCase: TokenSyncOnDemandUseCase) : j {

    override fun a(tokenId: String?) {
        // A null token id is interpolated as the text "null".
        NfcTracker.trackEvent(
            "/cards/nfc/core/token_sync_on_demand/card_deleted",
            mapOf("status" to "token_sync_on_demand_card_deleted: $tokenId")
        )
    }

    override fun b(error: i?) {
        // The error is wrapped only so its message and code can be read back, and the exception is
        // never thrown.
        val exception = TokenSyncOnDemandException(
            errorMessage = error?.a(),
            errorCode = error?.b()?.name
        )
        // A null error, a null b() or a null message is sent as an empty string, never as null.
        NfcTracker.trackEvent(
            "/cards/nfc/core/token_sync_on_demand/error",
            mapOf(
                "error_message" to (exception.message ?: ""),
                "error_code" to (exception.errorCode ?: "")
            )
        )
    }


}
