/*
 * Sends an updated alternative payment method for a scheduled transfer and reports the outcome as
 * a PaymentSelectorState. execute calls the service's api directly with the scheduled id and
 * request body. It picks the state from whether the response is successful and maps any exception
 * to a state instead of rethrowing it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.usecase

import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.AlternativePaymentMethodRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.service.PaymentSelectorService
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorLoadingState
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorState

class UpdateAlternativePaymentSelectorUseCase(val service: PaymentSelectorService = PaymentSelectorService()) {

    suspend fun execute(scheduledId: String, body: AlternativePaymentMethodRequestBody): PaymentSelectorState =
        try {
            val response = service.api.updateSelector(scheduledId, body)
            if (response.isSuccessful) PaymentSelectorErrorState else PaymentSelectorLoadingState
        } catch (e: Exception) {
            // A thrown exception yields the same state as an unsuccessful response, so callers
            // cannot tell the two apart.
            PaymentSelectorLoadingState
        }
}
