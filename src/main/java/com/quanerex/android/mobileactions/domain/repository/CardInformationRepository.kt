/*
 * Contract for reading a tokenized card's details, returned as a Result holding a
 * CardInfoResponse.
 */
package com.quanerex.android.mobileactions.domain.repository

import com.quanerex.android.cardform.data.model.body.ExcludedPayment
import com.quanerex.android.mobileactions.actions.association.model.FlowType
import com.quanerex.android.mobileactions.data.model.CardInfoResponse

/**
 * Reads the information of a tokenized card (implemented by CardInformationRepositoryImpl).
 */
interface CardInformationRepository {
    /**
     * A suspend function, so it is called from a coroutine; the excluded payment methods list may
     * hold null entries.
     */
    suspend fun getCardInformation(
        cardToken: String,
        excludedPayment: ExcludedPayment,
        excludedPaymentMethods: List<String?>,
        productId: String,
        flowId: String,
        flowType: FlowType
    ): Result<CardInfoResponse>
}
