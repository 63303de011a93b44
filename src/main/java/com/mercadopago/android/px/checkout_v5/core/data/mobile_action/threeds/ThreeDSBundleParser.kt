/*
 * Converts an action bundle into TransactionDataFromWeb. The bundle is turned into a JSON map and
 * deserialized twice from the same JSON: once to track a ThreeDsActionTrack event and once to
 * validate and return the result. A missing or null required field ends in an
 * IllegalStateException that the caller catches.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.threeds

import android.os.Bundle
import com.mercadopago.android.px.checkout_v5.core.data.mappers.TransactionDataBMMapper
import com.mercadopago.android.px.checkout_v5.core.domain.model.TransactionDataFromWeb
import com.mercadopago.android.px.checkout_v5.tracking.internal.events.ThreeDsActionTrack
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.internal.util.JsonUtils
import com.mercadopago.android.px.internal.util.toJsonMap

object ThreeDSBundleParser {

    fun parseTransactionData(bundle: Bundle?, locator: PxDependencyLocator): TransactionDataFromWeb {

        val jsonElement = JsonUtils.toJson(bundle?.toJsonMap())

        // This first parse only feeds tracking; if it yields null nothing is tracked.
        JsonUtils.fromJson(jsonElement, TransactionDataFromWeb::class.java)?.let {
            val transactionData = TransactionDataBMMapper().mapTransactionData(it)
            // The card holder name is replaced by a presence flag, so the tracked JSON carries
            // only whether a name was sent, not the name itself.
            val track = ThreeDsActionTrack(JsonUtils.toJson(transactionData.copy(card = transactionData.card.copy(cardholderName = 
                "Card Holder Name Present:  ${!transactionData.card.cardholderName.isNullOrEmpty()}"
            ))) )
            locator.tracker.track(track)
        }

        // Validation runs on this second parsed object; a null result throws the same
        // MISSING_REQUIRED_FIELD message the handler tracks.
        return JsonUtils.fromJson(jsonElement, TransactionDataFromWeb::class.java)?.also {
            it.validateFields()
        } ?: throw IllegalStateException("MISSING_REQUIRED_FIELD. A key is missing or has the wrong type.")
    }

    /**
     * Each checkNotNull throws IllegalStateException, so the first null field in this order stops
     * validation.
     */
    private fun TransactionDataFromWeb.validateFields() {
        checkNotNull(cardTokenId)
        checkNotNull(purchaseAmount)
        checkNotNull(card.paymentMethod)
        checkNotNull(card.cardholderName)
        checkNotNull(currency.id)
        checkNotNull(siteId)
        checkNotNull(productId)
        checkNotNull(pxSessionId)
    }
}
