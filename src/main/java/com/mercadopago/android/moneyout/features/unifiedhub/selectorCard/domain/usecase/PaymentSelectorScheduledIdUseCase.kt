/*
 * Turns a scheduled-transfer lookup into a PaymentSelectorState. execute asks the service for the
 * scheduled id within a session, then mapResponse sorts the reply by status into success, redirect
 * or failure. Any exception from the call or from the mapping ends as a PaymentSelectorFailure, so
 * callers always get a state back instead of a thrown error.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.usecase

import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.PaymentSelectorResponse
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.service.PaymentSelectorService
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorFailure
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorRedirect
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorState
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.mapper.PaymentSelectorResponseMapper

class PaymentSelectorScheduledIdUseCase(val service: PaymentSelectorService = PaymentSelectorService()) {

    /**
     * The status is compared against each enum's value, and any status other than success or
     * redirect becomes an InvalidStatusException failure.
     */
    private fun mapResponse(response: ApiResponse): PaymentSelectorState =
        when (response.status) {
            // A null model, or one that is not a PaymentSelectorResponse, throws here; the catch
            // in execute turns that into a failure state.
            ApiResponse.Status.SUCCESS.value -> PaymentSelectorSuccess(PaymentSelectorResponseMapper.toPaymentSelectorModel(response.model!! as PaymentSelectorResponse))
            // A redirect needs a non-null, non-empty deeplink: a null or empty redirectDeeplink
            // falls through to the elvis branch and yields InvalidDeeplinkException.
            ApiResponse.Status.REDIRECT.value -> response.redirectDeeplink
                    ?.run { takeIf { it.isNotEmpty() }?.let { PaymentSelectorRedirect(it) } }
                ?: run { PaymentSelectorFailure(InvalidDeeplinkException()) }
            else -> PaymentSelectorFailure(InvalidStatusException())
        }

    suspend fun execute(scheduledId: String, sessionId: String): PaymentSelectorState =
        try {
            val response = service.fetchScheduledId(scheduledId, sessionId)
            mapResponse(response)
        } catch (e: Exception) {
            PaymentSelectorFailure(e)
        }
}
