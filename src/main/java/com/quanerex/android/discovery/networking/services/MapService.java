package com.quanerex.android.discovery.networking.services;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.discovery.dtos.SearchStoreResult;

import io.reactivex.Observable;

import retrofit2.b.f;
import retrofit2.b.t;

public interface MapService {

    /**
     * Returns the stores for the map. Corners and user location are passed as preformatted
     * strings. attempt is boxed, so it may be null, and tags is a single string.
     */
    @AuthRequired
    @f(a = "stores")
    Observable<SearchStoreResult> getStores(@t(a = "north_east") String northEast,
                                            @t(a = "south_west") String southWest,
                                            @t(a = "user_location") String userLocation,
                                            @t(a = "attempt") Integer attempt,
                                            @t(a = "tags") String tags,
                                            @t(a = "type") String type,
                                            @t(a = "dalos") String dalosData);
}
