/*
 * Checks whether the transfer session holds a valid account; if it does not, the validator records
 * a tracking event, clears the session and returns a deep link for the caller to open.
 */
package com.mercadopago.android.moneyout.commons.validator

import com.mercadopago.android.digital_accounts_components.track_handler.impl.MeliDataTrackHandler
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

/**
 * Both collaborators default to new instances, so callers can pass in substitutes.
 */
class InvalidAccountValidator(
    private val meliDataTracker: MeliDataTrackHandler = MeliDataTrackHandler(),
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository()
) {

    /**
     * Left(Unit) means the account passed. Right carries the link to open instead.
     */
    fun validateAccount(): Either<Unit, String> =
        if (transferSessionRepository.hasValidAccount()) {
            Either.Left(Unit)
        } else {
            meliDataTracker.handleTrack(
                TrackBuilders.createEventTrack(
                    "/money_out/transfers/invalid_account/wallet_redirect",
                    null
                )
            )
            // The session is cleared after the event is tracked and before the link is returned.
            transferSessionRepository.clearSession()
            Either.Right("walletapp://home")
        }
}
