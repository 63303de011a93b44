/*
 * Implements KycTracking by sending each KYC status, along with the path where it was seen, to one
 * fixed tracking path.
 */
package com.mercadopago.android.multiplayer.commons.tracking.kyc

import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker

class KycTracker: MoneyTransferTracker(), KycTracking {

    override fun trackKycStatus(status: String, path: String) {
        trackPath(
            "/mplayer/kyc/status",
            mapOf("status" to status, "path" to path)
        )
    }

    companion object {

    }
}
