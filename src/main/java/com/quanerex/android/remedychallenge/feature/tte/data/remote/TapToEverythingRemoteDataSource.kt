package com.quanerex.android.remedychallenge.feature.tte.data.remote

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.remedychallenge.di.providers.AuthorizationProvider
import com.quanerex.android.remedychallenge.feature.tte.data.model.TapToEverythingNotifyResultBodyRequest
import com.quanerex.android.remedychallenge.feature.tte.data.model.TapToEverythingNotifyResultBodyResponse
import com.quanerex.android.remedychallenge.feature.tte.domain.model.TapToEverythingStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the Tap To Everything result to the backend on [dispatcher]. Cancellation propagates;
 * every other failure, a non-2xx answer or an empty body included, comes back as a failed Result.
 */
internal class TapToEverythingRemoteDataSource(
    val authorizationProvider: AuthorizationProvider,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val tapToEverythingApi: TapToEverythingApi
) {
    suspend fun tapToEverythingNotifyResult(
        challengeId: String?,
        status: TapToEverythingStatus?,
        cardTokenId: String?,
        errorCode: String?
    ): Result<TapToEverythingNotifyResultBodyResponse> = try {
        require(!challengeId.isNullOrEmpty()) { "ChallengeId can not be null/empty" }
        val response = withContext(dispatcher) {
            tapToEverythingApi.tapToEverythingNotifyStatus(
                challengeId = challengeId,
                accessToken = authorizationProvider.privateKey.toString(),
                bodyRequest = TapToEverythingNotifyResultBodyRequest(
                    status = (status ?: TapToEverythingStatus.FAILED).name.lowercase(),
                    cardTokenId = cardTokenId,
                    errorCode = errorCode
                )
            )
        }
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            Log.error("TapToEverythingRemoteDataSource")
            error("Error in tapToEverythingNotifyStatus: ${response.code()}")
        }
        Result.success(body)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
