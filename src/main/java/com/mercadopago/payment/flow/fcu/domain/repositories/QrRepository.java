package com.mercadopago.payment.flow.fcu.domain.repositories;

import com.mercadopago.payment.flow.fcu.utils.network.ApiResult;
import kotlin.coroutines.Continuation;

/**
 * The promotions calls: the cards accepted in a marketplace for a product, and the promotions.
 * Both are Kotlin suspend functions (declared here in the form Kotlin compiles them to) that give
 * back the call's ApiResult.
 */
public interface QrRepository {

    Object getAcceptedCards(String marketplace, String productId, Continuation<? super ApiResult<?>> $completion);

    Object getPromotions(String accessToken, Continuation<? super ApiResult<?>> $completion);
}
