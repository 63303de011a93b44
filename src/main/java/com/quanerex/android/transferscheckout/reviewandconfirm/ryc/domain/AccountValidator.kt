/*
 * Decides whether the checkout context holds a usable destination account and, if not, records a
 * tracking event and answers with a fixed home deeplink. accountIsValid wraps hasValidAccount in
 * an Either whose Left means valid and whose Right carries the redirect.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain

import com.google.android.gms.internal.mlkit_vision_common.P2
import com.quanerex.android.transferscheckout.commons.data.TCContextModel
import com.quanerex.android.transferscheckout.commons.tracking.MeliDataTrackHandler
import com.quanerex.android.transferscheckout.commons.tracking.Track
import com.quanerex.android.transferscheckout.commons.utils.Either

class AccountValidator (private val meliDataTracker: MeliDataTrackHandler = MeliDataTrackHandler()) {

    fun accountIsValid(tcContextModel: TCContextModel): Either<Unit, String> {
        if (hasValidAccount(tcContextModel)) {
            return Either.Left(Unit)
        }
        // Tracking happens before the redirect is returned, once for each failed validation.
        trackInvalidAccount()
        return Either.Right("mercadopago://home")
    }

    fun hasValidAccount(tcContextModel: TCContextModel): Boolean {
        // A present transfer session id passes the check even when there is no account at all.
        if (tcContextModel.flow?.transferSessionId != null) {
            return true
        }
        val account = tcContextModel.account ?: return false
        // Unless P2.d() is true, any non-null account passes; when it is true, an id or a number
        // is enough.
        if (!P2.d() || account.id != null || account.number != null) {
            return true
        }
        // Without an id or number, the owner's identification type and number are required
        return tcContextModel.account?.owner?.identification?.type != null &&
            tcContextModel.account?.owner?.identification?.number != null
    }

    private fun trackInvalidAccount() {
        val track = Track(
            type = Track.Type.EVENT,
            path = "/money_out/transfers/invalid_account/wallet_redirect",
            data = null,
            trackers = listOf(Track.TrackerType.MELI_DATA)
        )
        meliDataTracker.track(track)
    }
}
