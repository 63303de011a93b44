/*
 * Declares a Retrofit GET endpoint that loads one transfer-hub account by id and returns it as an
 * RxJava Single emitting one ApiResponse or an error.
 */
package com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.android.moneyout.commons.network.ApiResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TransferAccountsApiService {

    @AuthRequired
    @GET("mobile/transfer_hub/accounts/{account_id}")
    Single<ApiResponse<TransferAccountResponse>>
    getAccountWithId(@Path("account_id")
                             String accountId);
}
