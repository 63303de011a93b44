package com.quanerex.android.ff_sdk.core.data.api

import com.google.gson.annotations.SerializedName
import com.quanerex.android.ff_sdk.core.data.network.FeatureFlagResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The flags service's endpoints that the SDK calls.
 */
interface FlagApiService {

    @GET("flags")
    suspend fun getFlags(): Response<FeatureFlagResponse>

    @POST("flags/usage-statistics")
    suspend fun sendUsageStatistics(@Body statistics: List<FlagUsageStatistic>): Response<Unit>
}

/**
 * How often each value of one flag was read.
 */
data class FlagUsageStatistic(
    @SerializedName("flag_name")
    val flagName: String,
    @SerializedName("values")
    val values: Map<String, Int>,
)
