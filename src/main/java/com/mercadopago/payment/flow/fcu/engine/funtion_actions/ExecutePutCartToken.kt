/*
 * Updates a card token with the buyer's identification document. It picks the app id from the
 * cart, sends the PUT through the repository and reports the card or the error to the callback.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.core.vo.CardRequestMapper
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Document
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.utils.network.fold

internal suspend fun CardTokenUpdateFuntionAction.executePutCartToken(card: Card) {
    // A missing identification field becomes an empty Document, so the request is still built.
    val document =
        getFieldValue(Fields.IDENTIFICATION) as Document? ?: Document()
    // Another name for the same card object, not a copy.
    val cvvToken = card
    val cart = getFieldValue(Fields.CART) as? Cart
    // A cart holding a reservation is sent with its own id
    val appId = if (cart != null && cart.hasReservationInCart()) {
        "RESERVATION_APP_ID_PLACEHOLDER"
    } else {
        "APP_ID_PLACEHOLDER"
    }
    cardTokensUseCase.putCardTokensUseCase.repository.putCardToken(
        appId,
        cvvToken.cardTokenId, CardRequestMapper.transformToDecodePostRequest(cvvToken, document)
    )
        .also {
            // fold calls exactly one branch, and success passes back the card given as input.
            it.fold(
                onSuccess = {
                    this.callback.onSuccess(card)
                },
                onError = {
                    this.callback.onError(it)
                }
            )
        }
}
