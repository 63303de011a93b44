/*
 * Authenticates a cardholder for a transaction: it fetches authentication parameters from
 * threeDSBehaviour, builds a CardHolderAuthenticatorBodyDM from the transaction data plus those
 * parameters, and sends it through the repository under the card token id. A missing parameter set
 * ends the call with a Failure before any request is made.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.usecases

import com.google.gson.stream.MalformedJsonException
import com.mercadopago.android.px.addons.ThreeDSBehaviour
import com.mercadopago.android.px.checkout_v5.core.data.model.CardHolderAuthenticatorBodyDM
import com.mercadopago.android.px.checkout_v5.core.domain.model.TransactionDataBM
import com.mercadopago.android.px.checkout_v5.core.domain.repository.CardHolderAuthenticatorRepository
import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.util.JsonUtils
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.Tracker

/**
 * The result type is Any?, so whatever the repository returns passes through without a typed
 * model.
 */
class WebCardHolderAuthenticatorUseCase(
    private val threeDSBehaviour: ThreeDSBehaviour,
    private val cardHolderAuthenticatorRepository: CardHolderAuthenticatorRepository,
    tracker: Tracker,
    override val contextProvider: ContextProvider = ContextProvider()
) : UseCase<TransactionDataBM, Any?>(tracker) {

    override suspend fun doExecute(transactionData: TransactionDataBM): Response<Any?> {
        val card = transactionData.card

        // The lookup key is the card's paymentMethod, the same value later sent inside CardBodyDM.
        val cardId = card.paymentMethod

        // sdkEphemeralPublicKey sale de threeDSBehaviour.getAuthenticationParameters().
        val apparams = threeDSBehaviour.getAuthenticationParameters(cardId)

        // Returning here means authenticate is never called without parameters.
        if (apparams == null) {
            return Response.Failure(
                MercadoPagoError("Missing authentication params", false)
            )
        }

        // The body's constructor arguments are positional, so their order must match
        // CardHolderAuthenticatorBodyDM. The ephemeral public key arrives as a JSON string and is
        // parsed into SdkEphemPubKeyBodyDM; a null parse result throws MalformedJsonException out
        // of doExecute instead of returning a Failure.
        val response = cardHolderAuthenticatorRepository.authenticate(
            transactionData.cardTokenId,
            CardHolderAuthenticatorBodyDM(
                transactionData.purchaseAmount,
                CardHolderAuthenticatorBodyDM.CardBodyDM(
                    transactionData.card.cardholderName,
                    transactionData.card.paymentMethod
                ),
                transactionData.currency.let {
                    // The currency is copied field by field into its body form.
                    CardHolderAuthenticatorBodyDM.CurrencyBodyDM(
                        it.id, it.decimalPlaces, it.decimalSeparator, it.thousandsSeparator
                    )
                },
                transactionData.siteId,
                apparams.sdkAppId,
                apparams.deviceData,
                JsonUtils.fromJson<CardHolderAuthenticatorBodyDM.SdkEphemPubKeyBodyDM>(
                    apparams.sdkEphemeralPublicKey,
                    CardHolderAuthenticatorBodyDM.SdkEphemPubKeyBodyDM::class.java
                ) ?: throw MalformedJsonException("Malformed sdkEphemeralPublicKey"),
                apparams.sdkReferenceNumber,
                apparams.sdkTransactionId,
                apparams.messageVersion
            )
        )

        // Reaching this line means authenticate returned normally.
        return Response.Success(response)
    }
}
