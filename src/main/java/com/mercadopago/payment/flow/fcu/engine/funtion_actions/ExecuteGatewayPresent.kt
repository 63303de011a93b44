/*
 * Decodes a card token for an in-person refund. It reads the refund, card and cart fields, builds
 * a decoding request from the card, picks an app id from the cart, calls the refund repository and
 * passes either the card or the error to the callback.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.core.vo.CardRequestMapper
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PresencialRefund
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

internal suspend fun TokenizeCardRefundFunctionAction.executeGatewayPresent() {
    // These non-null casts throw if the field is missing or holds another type.
    val refundCard = getFieldValue(Fields.PRESENCIAL_REFUND) as PresencialRefund
    val card = getFieldValue(Fields.CARD_INFORMATION) as Card
    val request = CardRequestMapper.transformToDecodingRequestPresent(
        card,
        "seller" == repository.getInterestInCarge()
    )
    // A nullable cast, so a missing cart falls through to the default app id.
    val cart = getFieldValue(Fields.CART) as Cart?
    // A cart holding a reservation is sent with its own id
    val appId = if (cart != null && cart.hasReservationInCart()) {
        "RESERVATION_APP_ID_PLACEHOLDER"
    } else {
        "APP_ID_PLACEHOLDER"
    }
    val result = cardTokensUseCase.refundCardTokensUseCase.repository.decodeCardTokenPresent(
        appId,
        refundCard.cardTokenId, request
    )
    // On success the callback gets the card read above, not the repository's result.
    result.onSuccess {
        callback.onSuccess(card)
    }
    result.onError {
        callback.onError(it)
    }
}
