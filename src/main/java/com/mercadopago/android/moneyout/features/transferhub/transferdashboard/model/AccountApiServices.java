/*
 * Reads the saved transfer accounts and changes one by its numeric recent id. DELETE removes it,
 * and PUT sends a JSON body that carries the favorite flag.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model;

import com.google.gson.JsonObject;
import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.moneyout.commons.network.ApiResponse;

import io.reactivex.Single;

import kotlin.Unit;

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
    Single<ApiResponse<Unit>> deleteAccount(@Path("recent_id") long recentId);

    /**
     * The parameter is named accountId here, but it fills the same recent_id placeholder as
     * deleteAccount, so both calls take the same number.
     */
    @AuthRequired
    @PUT("mobile/transfer_hub/accounts/{recent_id}")
    Single<ApiResponse<Unit>> updateAccountFavorite(
            @Path("recent_id") long accountId,
            @Body final JsonObject isFavorite
    );
}
