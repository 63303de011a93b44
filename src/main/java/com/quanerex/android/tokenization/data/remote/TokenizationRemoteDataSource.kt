/*
 * Runs the token API call on a dispatcher, adds the device info to the request, and turns the HTTP
 * response into a Result.
 */
package com.quanerex.android.tokenization.data.remote

import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.internal.CardTokenBody
import com.quanerex.android.tokenization.core.model.internal.DeviceInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class TokenizationRemoteDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val tokenizationApi: TokenizationApi,
    private val device: DeviceInfo,
    private val publicKey: String?,
) {

    suspend fun createToken(cardTokenBody: CardTokenBody): Result<CardToken> {
        return try {
            // The network call runs on dispatcher (IO by default); the response is checked only
            // after withContext returns.
            withContext(dispatcher) {
                // copy replaces any device value the caller set.
                val deviceBody = cardTokenBody.copy(device = device)
                // A null key and an empty key both select the query-free overload.
                if (publicKey.isNullOrEmpty()) {
                    tokenizationApi.createToken(deviceBody)
                } else {
                    tokenizationApi.createToken(publicKey, deviceBody)
                }
            }.let { response ->
                response.body()?.takeIf { response.isSuccessful }?.let {
                    // Success needs both a 2xx status and a non-null body; otherwise the throw
                    // below is caught and becomes a failure.
                    Result.success(it)
                } ?: throw IllegalStateException(response.errorBody().toString())
            }
        }  catch (e: CancellationException) {
            throw e
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }
}
