/*
 * Decides where the payment flow goes when information is missing. If the chip-reading check
 * returns true, the use case reports a no-card read error to the post-payment plugin and then
 * shows the matching error state. Otherwise it moves on to payment actions. Both branches navigate
 * only through navigateToState, which passes the state's id to the router.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.selling.core.domain.usecase.ChipReadingCheckUseCase
import com.mercadopago.selling.data.domain.model.cardreader.CardProcessError
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.payment.presentation.PaymentOutputState
import com.mercadopago.selling.payment.presentation.provider.PaymentProvider

class HandlePaymentErrorUseCase(
    private val navigationFramework: NavigationRouter,
    private val getPaymentStateError: GetPaymentStateErrorUseCase,
    private val isCardRemovedUseCase: ChipReadingCheckUseCase,
    private val postPaymentPluginRepository: PostPaymentPlugin
): PaymentProvider {

    fun navigateToState(state: PaymentOutputState) {
        navigationFramework.handleOutputState(state.stateId)
    }

    suspend fun handleMissingInformation() {
        if(isCardRemovedUseCase.checkChipReading()) {
            val process = PaymentError.CardProcess(CardProcessError.CARD_READ_NO_CARD)
            // The plugin is told about the error before navigation changes the screen. A
            // CardProcess error is not Offline, so toOutputState returns ERROR, not ERROR_DIALOG.
            postPaymentPluginRepository.onPaymentError(process)
            navigateToState(getPaymentStateError.toOutputState(process))
        } else {
            navigateToState((PaymentOutputState.PAYMENT_ACTIONS))
        }
    }
}
