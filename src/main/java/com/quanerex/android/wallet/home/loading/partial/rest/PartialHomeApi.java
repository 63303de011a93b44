package com.quanerex.android.wallet.home.loading.partial.rest;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.wallet.home.loading.partial.rest.response.PartialHomeResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * PartialHomeApi is the retrofit API used to fetch a subset of the home sections.
 *
 */
public interface PartialHomeApi {

    /**
     * All ids travel in one string. The Response wrapper keeps the status and headers of non-2xx
     * replies, so those arrive as values instead of errors.
     */
    @GET("home/sections")
    @AuthRequired
    Single<Response<PartialHomeResponse>> getSections(
            @Query("ids") String sectionIds,
            @Query("has_companion") boolean hasCompanion
    );

}
