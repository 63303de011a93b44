/*
 * Builds a PaymentRequest from checkout processor data. The logged-in user's id becomes the
 * collector, the preference's payer becomes the payer, and the first payment data and first item
 * supply the method, amount, token and description. A missing user id, payment data list entry or
 * item throws IllegalStateException instead of returning a partial request.
 */
package com.mercadopago.android.moneyin.v2.px

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.moneyin.v2.checkout.model.Collector
import com.mercadopago.android.moneyin.v2.checkout.model.Identification
import com.mercadopago.android.moneyin.v2.checkout.model.Payer
import com.mercadopago.android.moneyin.v2.checkout.model.PaymentRequest
import com.mercadopago.android.moneyin.v2.commons.session.SessionSiteProvider
import com.mercadopago.android.px.core.SplitPaymentProcessor

class PaymentRequestMapper {

    val session = SessionSiteProvider()

    fun toPaymentRequest(checkoutData: SplitPaymentProcessor.ProcessorData): PaymentRequest {
        // The authenticated user id is used as the collector id below.
        val userId = AuthenticationFacade.getUserId() ?: throw IllegalStateException("Invalid user id")

        val collector = Collector(id = userId)

        val checkoutPayer = checkoutData.checkoutPreference.payer

        // Only sent when both the number and the type of the identification are present
        val payerIdentification = checkoutPayer.identification?.number?.let { number ->
            checkoutPayer.identification?.type?.let { type ->
                Identification(
                    type = type,
                    number = number
                )
            }
        }

        val payer = Payer(
            firstName = checkoutPayer.firstName,
            lastName = checkoutPayer.lastName,
            email = checkoutPayer.email,
            identification = payerIdentification
        )

        // Only the first entry of each list is used; any further payment data or items are
        // ignored.
        val paymentData = checkoutData.paymentDataList.firstOrNull() ?: throw IllegalStateException()
        val items =
            checkoutData.checkoutPreference.items.firstOrNull() ?: throw IllegalStateException()

        // Installments stay at 1, binary mode at NONE and metadata at account_fund whatever the
        // checkout data holds; the token is null when the payment data carries no token.
        val paymentRequest = PaymentRequest(
            collector = collector,
            description = items.title,
            installments = 1,
            binaryMode = "NONE",
            metadata = "account_fund",
            payer = payer,
            paymentMethod = paymentData.paymentMethod.id,
            amount = paymentData.rawAmount,
            token = paymentData.token?.id
        )

        return paymentRequest
    }
}
