/*
 * Retrofit contract for reading and saving a user's geolocation preferences. Both calls suspend
 * and return a raw Response, so callers must check the HTTP status themselves. The read uses the
 * v2 path and sends the x-mobile-os header, while the save uses the unversioned path without that
 * header. A null site_id or platform_id is left out of the query string.
 */
package com.quanerex.android.data_privacy_helper.libdataprivacy.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.data_privacy_helper.libdataprivacy.models.GeolocationData
import com.quanerex.android.data_privacy_helper.libdataprivacy.models.SaveGeoLocationsPreferencesRequest
import com.quanerex.android.data_privacy_helper.libdataprivacy.models.SaveGeoLocationsPreferencesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GeolocationApi {
    @Authenticated
    @GET("v2/preferences/geolocations/users/{userId}")
    @Headers("x-mobile-os: android")
    suspend fun getGeolocations(
        @Path("userId") userId: Long?,
        @Query("site_id") siteId: String?,
        @Query("platform_id") platformId: String?,
    ): Response<GeolocationData>

    @Authenticated
    @PUT("preferences/geolocations/users/{userId}")
    suspend fun saveGeolocations(
        @Path("userId") userId: Long?,
        @Body parameters: SaveGeoLocationsPreferencesRequest,
    ): Response<SaveGeoLocationsPreferencesResponse>
}
