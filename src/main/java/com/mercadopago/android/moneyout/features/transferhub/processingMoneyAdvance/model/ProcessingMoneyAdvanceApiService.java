/*
 * Retrofit call that reads a money advance by its reference id and returns it as a
 * TransferResponse wrapped in ApiResponse.
 */
package com.mercadopago.android.moneyout.features.transferhub.processingMoneyAdvance.model;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.moneyout.commons.network.ApiResponse;
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.TransferResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProcessingMoneyAdvanceApiService {

    /**
     * The id fills the path placeholder and attempt goes in the query, so id 42 on attempt 2 gives
     * mobile/money_advance/42?attempt=2.
     */
    @AuthRequired
    @GET("mobile/money_advance/{money_advance_reference_id}")
    Single<ApiResponse<TransferResponse>> getMoneyAdvance(
        @Path("money_advance_reference_id") long moneyAdvanceReferenceId,
        @Query("attempt") int attempt);
}
