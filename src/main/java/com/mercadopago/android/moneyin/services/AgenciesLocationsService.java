/*
 * Retrofit interface for the authenticated agencies endpoint. Both calls hit the same path with a
 * near_to location and return the same wrapper; the second adds the most_near flag.
 */
package com.mercadopago.android.moneyin.services;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.android.moneyin.dto.AgenciesWrapperResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AgenciesLocationsService {

    @GET("v3/agencies")
    @AuthRequired
    Call<AgenciesWrapperResponse> getAgenciesForUser(@Query("near_to") String location);

    @GET("v3/agencies")
    @AuthRequired
    Call<AgenciesWrapperResponse> getClosestAgencyForUser(@Query("near_to") String location, @Query("most_near") boolean n_agencies);
}
