/*
 * Defines the closed set of one-shot events a send-money view model emits, for navigation or for
 * an error message. Each subclass carries only the data its target screen or message needs.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoney.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.SendMoneyData
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CheckoutData
import java.math.BigDecimal

sealed class SendMoneyAction {

    data class GoToCheckout(
        val checkoutData: CheckoutData,
        val sendMoneyData: SendMoneyData?
    ) : SendMoneyAction()

    data class GoToInteractionScreen(
        val checkoutData: CheckoutData,
        val sendMoneyData: SendMoneyData?
    ) : SendMoneyAction()

    /**
     * Every field is nullable. status stays null when the failure comes from building a deeplink
     * rather than from a response.
     */
    data class ShowErrorMessage(
        val status: Int?,
        val flow: String?,
        val detail: String?
    ) : SendMoneyAction()

    data class GoToCheckoutCross(
        val checkoutCrossDeeplink: String,
        val flow: String?,
        val amount: BigDecimal?,
        val collectorId: String?
    ) : SendMoneyAction()
}
