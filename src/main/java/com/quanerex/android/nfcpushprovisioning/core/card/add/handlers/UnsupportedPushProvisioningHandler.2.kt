/*
 * Fallback card-add handler whose flow emits one null and completes, giving callers no
 * AddCardResult.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class UnsupportedPushProvisioningHandler(
    private val savedExternalPaymentApp: ExternalPaymentApp
) : CardAddFlowHandler {

    /**
     * Every collection yields exactly one null, whatever savedExternalPaymentApp holds.
     */
    override fun pushProvision(): Flow<AddCardResult?> = flow {
        emit(null)
    }

    companion object
}
