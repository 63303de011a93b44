/*
 * Declares the authenticated Retrofit call that posts vending data to end a vending transaction,
 * with session and tracking ids sent as headers.
 */
package com.quanerex.android.instore.vending.end_transaction;

import com.quanerex.android.instore.dtos.vending.EndTransactionResponse;
import com.quanerex.android.instore.dtos.vending.VendingData;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.quanerex.android.authentication.annotation.AuthRequired;

public interface EndTransactionApi {

    /**
     * The body is wrapped in a Response, so non-2xx statuses arrive as values rather than errors,
     * and callers must check them.
     */
    @AuthRequired
    @POST("instore/vending/v2/end_transaction")
    Single<Response<EndTransactionResponse>> end(@Header("X-Meli-Session-Id") String meliSessionId,
                                                 @Header("X-Tracking-Id") String trackingId,
                                                 @Header("X-InStore-Session-Id") String inStoreSessionId,
                                                 @Body VendingData vendingData);
}
