/*
 * Retrofit endpoint fetching a modal from real_estate/modal_v2 as a Single, flagged as needing
 * authentication.
 */
package com.quanerex.android.wallet.home.growth;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.modal.model.MerchengineModalResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface PayersGrowthApi {
    @GET("real_estate/modal_v2")
    @AuthRequired
    Single<MerchengineModalResponse> get();
}
