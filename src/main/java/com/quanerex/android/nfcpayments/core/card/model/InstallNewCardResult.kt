/*
 * Outcome of installing a new card: a TokenId on success, or an InstallNewCardFailReason on
 * failure.
 */
package com.quanerex.android.nfcpayments.core.card.model

import com.quanerex.android.nfcpayments.core.model.TokenId

internal sealed class InstallNewCardResult {
    data class Success(
        val tokenId: TokenId
    ) : InstallNewCardResult()

    data class Failed(
        val reason: InstallNewCardFailReason
    ) : InstallNewCardResult()
}
