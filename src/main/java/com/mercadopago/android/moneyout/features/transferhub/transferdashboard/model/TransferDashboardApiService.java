/*
 * Single authenticated GET on the transfer hub path for withdraw methods. It emits one ApiResponse
 * wrapping a single TransferMethodsResponse, not a list.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.moneyout.commons.network.ApiResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface TransferDashboardApiService {

    @AuthRequired
    @GET("mobile/transfer_hub/withdraw_methods")
    Single<ApiResponse<TransferMethodsResponse>> getWithdrawMethods();
}
