/*
 * Defines the closed set of outcomes of a checkout-data request, which the view model wraps in
 * RunOnce and publishes for the screen to act on. Both navigation outcomes carry the fetched
 * CheckoutData plus the SendMoneyData that produced it. The error outcome carries the failure
 * status, message and flow instead.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedsendmoney.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.SendMoneyData
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CheckoutData

sealed class CheckoutAction {

    /**
     * Hand-written equals, hashCode and toString give this class value equality on its two
     * payloads, so two instances built from equal data compare equal; sendMoneyData may be null.
     */
    class GoToCheckout(val checkoutData: CheckoutData, val sendMoneyData: SendMoneyData?) : CheckoutAction() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoToCheckout) return false

            if (checkoutData != other.checkoutData) return false
            if (sendMoneyData != other.sendMoneyData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = checkoutData.hashCode()
            // Standard 31-multiplier hash where a null sendMoneyData adds 0, so with no
            // sendMoneyData the result is 31 times checkoutData's hash.
            result = 31 * result + (sendMoneyData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "GoToCheckout(checkoutData=$checkoutData, sendMoneyData=$sendMoneyData)"
        }
    }

    /**
     * Same payload and equality rules as GoToCheckout; the view model picks it when the fetched
     * CheckoutData has a non-null interactionScreen.
     */
    class GoToInteractionScreen(val checkoutData: CheckoutData, val sendMoneyData: SendMoneyData?) : CheckoutAction() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoToInteractionScreen) return false

            if (checkoutData != other.checkoutData) return false
            if (sendMoneyData != other.sendMoneyData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = checkoutData.hashCode()
            result = 31 * result + (sendMoneyData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "GoToInteractionScreen(checkoutData=$checkoutData, sendMoneyData=$sendMoneyData)"
        }
    }

    /**
     * Every field is nullable; the view model fills detail with the error message and flowId with
     * the flow it sent in the request.
     */
    data class ShowErrorMessage(
        val status: Int?,
        val detail: String?,
        val flowId: String?
    ) : CheckoutAction()
}
