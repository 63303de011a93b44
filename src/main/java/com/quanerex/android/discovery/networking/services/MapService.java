/*
 * Declares a Retrofit call that fetches stores from the stores endpoint, sending the map bounds,
 * user location, attempt number, tags, type and dalos data as query parameters.
 */
package com.quanerex.android.discovery.networking.services;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.discovery.dtos.SearchStoreResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MapService {

    /**
     * Retrofit leaves out any query parameter whose argument is null, so callers can pass null for
     * filters they do not use.
     */
    @AuthRequired
    @GET("stores")
    Observable<SearchStoreResult> getStores(@Query("north_east") String northEast,
                                            @Query("south_west") String southWest,
                                            @Query("user_location") String userLocation,
                                            @Query("attempt") Integer attempt,
                                            @Query("tags") String tags,
                                            @Query("type") String type,
                                            @Query("dalos") String dalosData);
}
