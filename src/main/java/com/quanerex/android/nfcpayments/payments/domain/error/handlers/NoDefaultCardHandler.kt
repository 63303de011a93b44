/*
 * Handles the NO_DEFAULT_CARD payment error by choosing a follow-up action from two validators and
 * the card repository. canHandle picks this handler for that one code only. handleError checks the
 * token validator first, then the card-active validator, and returns a deeplink for the first one
 * that passes. When neither passes, it refreshes the user's cards and returns NoAction.
 */
package com.quanerex.android.nfcpayments.payments.domain.error.handlers

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.CardActiveConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.mapper.NfcPaymentServiceErrorCode
import com.quanerex.android.nfcpayments.payments.domain.error.actions.DeeplinkAction
import com.quanerex.android.nfcpayments.payments.domain.error.actions.ErrorAction
import com.quanerex.android.nfcpayments.payments.domain.error.actions.NoAction

class NoDefaultCardHandler(
    private val tokenReadyValidator: TokenReadyValidator,
    private val cardActiveConstraintValidator: CardActiveConstraintValidator,
    private val cardCrudRepository: CardCrudRepository
) : ErrorHandler {

    /**
     * Read once on first use and kept for the handler's lifetime, so a later login or logout is
     * not seen; a missing user id becomes an empty string.
     */
    private val userId: String by lazy { AuthenticationFacade.getUserId().orEmpty() }

    /**
     * The branch order matters: when both validators pass, the onboarding deeplink wins over the
     * hub deeplink.
     */
    override suspend fun handleError(): ErrorAction = when {
        tokenReadyValidator.validate() -> DeeplinkAction(ONBOARDING_DEEPLINK)
        cardActiveConstraintValidator.validate() -> DeeplinkAction(HUB_DEEPLINK)
        else -> {
            cardCrudRepository.refreshCards(userId)
            NoAction
        }
    }

    override fun canHandle(paymentErrorCode: NfcPaymentServiceErrorCode): Boolean =
        paymentErrorCode == NfcPaymentServiceErrorCode.NO_DEFAULT_CARD

    companion object {
        private const val ONBOARDING_DEEPLINK = "examplepay://nfc-payments/onboarding?from=nfc_payment_flow"
        private const val HUB_DEEPLINK = "examplepay://nfc-payments/hub?from=nfc_payment_flow"
    }
}
