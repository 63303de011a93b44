/*
 * Post-init action that calls checkUserTokenValidity on NfcTokenValidityManager with the user id
 * and device profile id fixed at construction.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction

import com.quanerex.android.nfcpayments.core.tokenization.domain.NfcTokenValidityManager

internal class UserTokenValidityAction(
    private val userId: String,
    private val deviceProfileId: String,
    private val nfcTokenValidityManager: NfcTokenValidityManager

) : ConcreteAction {

    override suspend fun execute() {
            nfcTokenValidityManager.checkUserTokenValidity(userId, deviceProfileId)
        }

}
