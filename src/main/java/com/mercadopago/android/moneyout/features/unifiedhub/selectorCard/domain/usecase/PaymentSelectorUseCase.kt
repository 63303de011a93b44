/*
 * Builds the payment selector screen state, checking the account before any network call.
 * fetchSelectorScreen first asks the InvalidAccountValidator, and a Right result goes straight to
 * a redirect. Any other result lets the service fetch the screen, and mapResponse sorts the
 * returned ApiResponse by status into success, redirect or failure. Exceptions from validation,
 * the request or the mapping all end as a PaymentSelectorFailure.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.usecase

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.validator.InvalidAccountValidator
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.PaymentSelectorRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.PaymentSelectorResponse
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.service.PaymentSelectorService
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorFailure
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorRedirect
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorState
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.mapper.PaymentSelectorResponseMapper
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

/**
 * The repository parameter is not kept as a property. It only feeds the default
 * InvalidAccountValidator, so it has no effect when a validator is passed in.
 */
class PaymentSelectorUseCase(
    val service: PaymentSelectorService = PaymentSelectorService(),
    transferSessionRepository: TransferSessionRepository = TransferSessionRepository(),
    val accountValidator: InvalidAccountValidator = InvalidAccountValidator(transferSessionRepository = transferSessionRepository)
) {

    /**
     * The status is matched against each enum's value, and unknown statuses become
     * InvalidStatusException failures.
     */
    private fun mapResponse(response: ApiResponse): PaymentSelectorState =
        when (response.status) {
            // The force-unwrap and cast throw on a null or mismatched model; the catch in
            // fetchSelectorScreen turns that into a failure.
            ApiResponse.Status.SUCCESS.value -> PaymentSelectorSuccess(PaymentSelectorResponseMapper.toPaymentSelectorModel(response.model!! as PaymentSelectorResponse))
            // A null redirectDeeplink and an empty one both fall to the elvis branch and become
            // InvalidDeeplinkException.
            ApiResponse.Status.REDIRECT.value -> response.redirectDeeplink
                    ?.run { takeIf { it.isNotEmpty() }?.let { PaymentSelectorRedirect(it) } }
                ?: run { PaymentSelectorFailure(InvalidDeeplinkException()) }
            else -> PaymentSelectorFailure(InvalidStatusException())
        }

    suspend fun fetchSelectorScreen(
        sessionId: String,
        accountId: String,
        body: PaymentSelectorRequestBody
    ): PaymentSelectorState {
        return try {
            // Validation runs inside the try, so an exception it throws also becomes a failure
            // state, and the service is not called in that case.
            when (val accountValidationResult = accountValidator.validateAccount()) {
                // An invalid account redirects to the deeplink given by the validator
                is Either.Right -> PaymentSelectorRedirect(accountValidationResult.value)
                else -> {
                    // This is reached for a Left or any other non-Right result; sessionId,
                    // accountId and body go to the service unchanged.
                    val response = service.fetchSelectorScreen(sessionId, accountId, body)
                    mapResponse(response)
                }
            }
        } catch (e: Exception) {
            PaymentSelectorFailure(e)
        }
    }
}
