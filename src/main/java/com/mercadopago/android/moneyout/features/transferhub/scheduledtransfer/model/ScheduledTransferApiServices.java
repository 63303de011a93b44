/*
 * Lists scheduled transfers, reads one by its string id, and issues a bodiless PUT on that id's
 * path through deleteScheduledTransfer.
 */
package com.mercadopago.android.moneyout.features.transferhub.scheduledtransfer.model;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.moneyout.commons.network.ApiResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ScheduledTransferApiServices {

    @AuthRequired
    @GET("mobile/transfer_hub/scheduled_transfers")
    Single<ApiResponse<ScheduledTransfersResponse>> getScheduledTransfers();

    /**
     * The Completable reports only completion or error; no response body is parsed.
     */
    @AuthRequired
    @PUT("mobile/transfer_hub/scheduled_transfers/{id}")
    Completable deleteScheduledTransfer(@Path("id") String scheduledTransferId);

    /**
     * The id is encoded into the same {id} placeholder used by deleteScheduledTransfer, so one id
     * addresses the same resource path in both calls.
     */
    @AuthRequired
    @GET("mobile/transfer_hub/scheduled_transfers/{id}")
    Single<ApiResponse<ScheduledTransfer>> getScheduledTransferDetail(
        @Path("id") String scheduledTransferId);

}
