/*
 * Calls for the review-and-confirm step on one shared path: a GET takes the amount as a query
 * parameter, and a POST sends a ReviewAndConfirmBody and gets a ReviewAndConfirmResponse.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.infrastructure;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.moneyout.commons.network.ApiResponse;
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.ReviewAndConfirmBody;
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.ReviewAndConfirmResponse;

import io.reactivex.Single;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReviewAndConfirmApiService {

    /**
     * The amount is sent in its double string form, so 150 becomes amount=150.0. The type argument
     * is Unit, so no typed payload is parsed for the caller.
     */
    @AuthRequired
    @GET("mobile/transfer_hub/review_and_confirm")
    Single<ApiResponse<Unit>> getReviewAndConfirmConfiguration(@Query("amount") final double amount);

    @AuthRequired
    @POST("mobile/transfer_hub/review_and_confirm")
    Single<ApiResponse<ReviewAndConfirmResponse>> getReviewAndConfirmResponse(
        @Body final ReviewAndConfirmBody body);
}
