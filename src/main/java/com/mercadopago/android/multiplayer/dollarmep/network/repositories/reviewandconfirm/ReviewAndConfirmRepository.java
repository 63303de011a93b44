package com.mercadopago.android.multiplayer.dollarmep.network.repositories.reviewandconfirm;

import com.mercadopago.android.multiplayer.commons.utils.ApiResult;
import com.mercadopago.android.multiplayer.dollarmep.dto.CheckoutData;
import com.mercadopago.android.multiplayer.dollarmep.dto.ReviewAndConfirmResponse;

import kotlin.coroutines.Continuation;

/**
 * Fetches the review-and-confirm screen for a checkout (a suspend function seen from Java); it
 * completes with an ApiResult of ReviewAndConfirmResponse.
 */
public interface ReviewAndConfirmRepository {
    Object fetchReviewAndConfirm(CheckoutData checkoutData, String idempotencyKey,
            Continuation<? super ApiResult<ReviewAndConfirmResponse>> continuation);
}
