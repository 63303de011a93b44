package com.quanerex.android.wallet.home.loading.remote.rest;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.wallet.home.loading.remote.rest.response.HomeResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * HomeApi is the retrofit API used to fetch the home.
 *
 */
public interface HomeApi {

    /**
     * Wrapped in Response so callers can read the status of non-2xx replies rather than getting an
     * error.
     */
    @GET("home")
    @AuthRequired
    Single<Response<HomeResponse>> get(@Query("has_companion") boolean hasCompanion);
}
