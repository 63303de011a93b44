/*
 * Sends analytics events for card status lookups: one when a status is requested and one when its
 * result arrives, each tagged with the wallet name. Results are sorted by type into success or
 * error events, which are sent under separate event paths.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.tracking

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.base.wrapper.AnalyticsTracker
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusDetails
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusError
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusSuccess

class CardStatusTracker {

    /**
     * Requesting a status always sends one event that carries only the wallet name.
     */
    fun trackStatusRequested(walletName: String) {
        val data = mapOf("wallet_name" to walletName)

        data.toString()
        Log.debug("trackStatusIntent")
        AnalyticsTracker.trackEvent("/cards/nfc/3rd_party/core/card/get_status", data)
    }

    /**
     * A null status, or any type other than success or error, sends no event.
     */
    fun trackStatusResult(status: CardStatusDetails?, walletName: String) {
        if (status is CardStatusSuccess) {
            val data = mapOf(
                "wallet_name" to walletName,
                "status_code" to status.cardStatusData.statusCode,
                "has_card" to status.cardStatusData.isProvisioned
            )
            data.toString()
            Log.debug("Success")
            AnalyticsTracker.trackEvent("/cards/nfc/3rd_party/core/card/get_status/success", data)
        } else if (status is CardStatusError) {
            // A null message becomes an empty string and a null code becomes 0, so a missing code
            // is sent as error_code 0.
            val data = mapOf(
                "wallet_name" to walletName,
                "error_type" to status.errorType.name,
                "error_message" to (status.errorMessage ?: ""),
                "error_code" to (status.errorCodeNumber ?: 0)
            )
            data.toString()
            Log.debug("StatusError")
            AnalyticsTracker.trackEvent("/cards/nfc/3rd_party/core/card/get_status/error", data)
        }
    }
}
