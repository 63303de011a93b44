/*
 * Reports the outcome of an add-card attempt to analytics. trackResult picks the event path from
 * the kind of result, builds a parameter map that includes the wallet name in both cases, logs,
 * and passes the map to AnalyticsTracker.trackEvent.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.tracking

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.base.wrapper.AnalyticsTracker
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResult

class AddCardTracking {

    fun trackResult(result: AddCardResult, walletName: String) {
        // Error events also send the error type's enum name and the message, with a null message
        // sent as an empty string, so the map holds no null values.
        when (result) {
            is AddCardResult.Success2 -> mapOf(
                "wallet_name" to walletName
            ).also {
                Log.debug("AddCardResult.Success")
            }.run {
                AnalyticsTracker.trackEvent("/cards/nfc/3rd_party/core/card/add/success", this)
            }
            is AddCardResult.Error -> mapOf(
                "wallet_name" to walletName,
                "error_type" to result.errorType.name,
                "error_message" to (result.message ?: "")
            ).also {
                Log.debug("AddCardResult.Error")
            }.run {
                AnalyticsTracker.trackEvent("/cards/nfc/3rd_party/core/card/add/error", this)
            }
        }
    }
}
