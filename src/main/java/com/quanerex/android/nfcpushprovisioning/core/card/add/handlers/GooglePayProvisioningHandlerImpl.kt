package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.NetworkingContract
import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.listener.CardAddSuccessListener
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResult
import com.quanerex.android.nfcpushprovisioning.core.card.add.wrapper.PushProvisioningServiceWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Gets the Google Pay card data from the backend and passes it to the Wrapper
 * Gives the result of the operation through [CardAddFlowHandler.pushProvision]
 */
class GooglePayProvisioningHandlerImpl(
    val pushProvisioningServiceWrapper: PushProvisioningServiceWrapper,
    val cardDataRepository: NetworkingContract,
    val listener: CardAddSuccessListener,
) : CardAddFlowHandler {

    /**
     * The flow is cold: card data loads only on collection, and again on each new collection. It
     * emits at most one result.
     */
    override suspend fun pushProvision(): Flow<AddCardResult> = flow {
        when (val result = cardDataRepository.loadCardData(ExternalPaymentApp.GOOGLE_PAY)) {
            is CardDataResult.Success -> {
                // A success with null data also emits nothing, so the flow completes empty, just
                // as on error.
                result.data?.let { cardData ->
                    emit(
                        pushProvisioningServiceWrapper.addCard(
                            cardData,
                            listener
                        )
                    )
                }
            }
            is CardDataResult.Error -> {
                // Nothing is emitted when the card data can't be loaded
            }
        }
    }
}
