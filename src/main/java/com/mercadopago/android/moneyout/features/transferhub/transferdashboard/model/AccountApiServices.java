package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model;

import com.google.gson.l;
import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.moneyout.commons.network.ApiResponse;

import io.reactivex.Single;

import kotlin.k;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AccountApiServices {

    @AuthRequired
    @GET("mobile/transfer_hub/accounts")
    Single<ApiResponse<AccountResponse>> getAccounts();

    @AuthRequired
    @DELETE("mobile/transfer_hub/accounts/{recent_id}")
    Single<ApiResponse<k>> deleteAccount(@Path("recent_id") long recentId);

    /**
     * Both this call and deleteAccount fill the recent_id segment, so the same id value addresses
     * the account in each. The favorite flag travels in the body.
     */
    @AuthRequired
    @PUT("mobile/transfer_hub/accounts/{recent_id}")
    Single<ApiResponse<k>> updateAccountFavorite(
            @Path("recent_id") long accountId,
            @Body final l isFavorite
    );
}
