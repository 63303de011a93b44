/*
 * Retrofit declarations for two GET endpoints that differ only in path; each sends s2s,
 * user_agent, gps_adid and label as query parameters and returns an optional body.
 */
package com.quanerex.android.adjust.core.s2s

import retrofit2.http.GET
import retrofit2.http.Query

internal interface AdjustS2SService {
    @GET("n48pqee")
    suspend fun sendCalMPPushTrackerClick(
        @Query("s2s") s2s: Int,
        @Query("user_agent") userAgent: String,
        @Query("gps_adid") gpsAdId: String,
        @Query("label") label: String,
    ): String?

    @GET("jk7hmx6")
    suspend fun sendCalMPRealEstateTrackerClick(
        @Query("s2s") s2s: Int,
        @Query("user_agent") userAgent: String,
        @Query("gps_adid") gpsAdId: String,
        @Query("label") label: String,
    ): String?
}
