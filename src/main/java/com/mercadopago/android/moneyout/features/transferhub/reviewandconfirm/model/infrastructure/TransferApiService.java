/*
 * Posts one transfer request and emits the resulting TransferResponse wrapped in ApiResponse.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.infrastructure;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.moneyout.commons.network.ApiResponse;
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.TransferRequest;
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.TransferResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TransferApiService {

    /**
     * Three headers carry the idempotency key, device id and session id. force_schedule_transfer
     * is sent as the literal true or false, and the TransferRequest is converted into the request
     * body.
     */
    @AuthRequired
    @POST("mobile/transfer_hub/transfer")
    Single<ApiResponse<TransferResponse>> postTransfer(
        @Header("X-Idempotency-Key") String idempotencyKey,
        @Header("X-Device-Id") String deviceId,
        @Header("X-Meli-Session-Id") String sessionId,
        @Query("force_schedule_transfer") final boolean isTransferScheduled,
        @Body TransferRequest payload);

}
