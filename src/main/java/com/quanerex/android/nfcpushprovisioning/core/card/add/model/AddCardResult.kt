/*
 * Models the outcome of adding a card as either a single success object or an error that carries
 * the SDK error type and an optional message.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.model

import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType

sealed class AddCardResult {
    object Success2 : AddCardResult()

    data class Error(
        val errorType: TPCSDKErrorType,
        val message: String?
    ) : AddCardResult()
}
