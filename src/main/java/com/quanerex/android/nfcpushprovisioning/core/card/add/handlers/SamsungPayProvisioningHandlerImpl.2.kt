/*
 * Implements the card-add flow handler contract with a flow that emits a single null and then
 * completes, so a collector receives no AddCardResult from this handler.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.NetworkingContract
import com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.listener.CardAddResultHolder
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResult
import com.quanerex.android.nfcpushprovisioning.core.card.add.wrapper.PushProvisioningServiceWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SamsungPayProvisioningHandlerImpl(
    private val pushProvisioningServiceWrapper: PushProvisioningServiceWrapper,
    private val cardDataRepository: NetworkingContract,
    private val listener: CardAddResultHolder
) : CardAddFlowHandler {

    /**
     * The flow is cold, so each collection starts again and emits exactly one null before
     * completing; the wrapper, repository and listener take no part in it.
     */
    override fun pushProvision(): Flow<AddCardResult?> = flow {
        emit(null)
    }
}
