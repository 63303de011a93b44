package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.NetworkingContract
import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.listener.CardAddResultHolder
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResult
import com.quanerex.android.nfcpushprovisioning.core.card.add.wrapper.PushProvisioningServiceWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Gets the Samsung Pay card data from the backend and passes it to the Wrapper
 * Gives the result of the operation through [CardAddFlowHandler.pushProvision]
 *
 * @property cardDataRepository loads the card data from the backend
 * @property listener is handed to the wrapper together with the card data
 * @property serviceWrapper adds the card to the external app
 */
class SamsungPayProvisioningHandlerImpl(
    val serviceWrapper: PushProvisioningServiceWrapper,
    val cardDataRepository: NetworkingContract,
    val listener: CardAddResultHolder
) : CardAddFlowHandler {

    /**
     * The flow is cold, so the backend is called only on collection and again on each new
     * collection. It emits one result or none.
     */
    override suspend fun pushProvision(): Flow<AddCardResult> = flow {
        when (val result = cardDataRepository.loadCardData(ExternalPaymentApp.SAMSUNG_PAY)) {
            is CardDataResult.Success -> {
                // Null data in a success emits nothing either, so the collector sees an empty
                // flow, just as on error. No result reaches the tracker then.
                result.data?.let { cardData ->
                    emit(
                        serviceWrapper.addCard(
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
