/*
 * Fetches the congrats screen for a wallet and returns either the parsed body as a success or the
 * error as a failure.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.repository

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.NetworkResult2
import com.quanerex.android.nfcpushprovisioning.flows.congrats.dto.CongratsDTO
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider
import retrofit2.HttpException

internal suspend fun CongratsRepositoryImpl.fetchCongratsScreen(
    wallet: String,
    hasNfcFeature: Boolean
): NetworkResult2<CongratsDTO?, Throwable> {
    // This runs before the try, so an exception thrown by the request reaches the caller rather
    // than becoming a Failure.
    val response = api.fetchCongrats(wallet, hasNfcFeature)
    return try {
        if (response.isSuccessful) {
            val gson = GsonProvider.gson()
            val jsonResponse = response.body()
            // If the body is absent, Gson gets null and returns null, giving Success(null).
            val rawString = jsonResponse?.string()
            NetworkResult2.Success(gson.fromJson(rawString, CongratsDTO::class.java))
        } else {
            NetworkResult2.Failure(HttpException(response))
        }
    } catch (e: Exception) {
        // A body that does not parse as JSON ends up here.
        NetworkResult2.Failure(e)
    }
}
