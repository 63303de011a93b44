/*
 * Sends 3DS authentication and status-notification requests through ThreeDsApi, running each call
 * on the injected dispatcher and attaching the private key from AuthorizationProvider. Both
 * methods turn the HTTP outcome into a Result: a successful response with a non-null body becomes
 * success, and any other response is logged and becomes an IllegalStateException failure.
 * Coroutine cancellation is rethrown instead of being wrapped.
 */
package com.quanerex.android.remedychallenge.feature.threeds.data.remote

import com.quanerex.android.ccapcommons.extensions.isNotNullOrEmpty
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.remedychallenge.di.providers.AuthorizationProvider
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsAuthBodyResponse
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsNotifyResultBodyResponse
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsNotifyResultErrorDetail
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsSdkData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO but can be swapped, for example for a test dispatcher.
 */
internal class ThreeDSRemoteDataSource(
    private val authorizationProvider: AuthorizationProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val threeDSApi: ThreeDsApi
) {
    suspend fun threeDsAuthentication(
        challengeId: String,
        sdkData: ThreeDsSdkData
    ): Result<ThreeDsAuthBodyResponse> {
        return try {
            // The API call runs inside withContext, so the caller's thread is not used for the
            // network request.
            val response = withContext(dispatcher) {
                val request = ThreeDsAuthBodyRequest(sdkData)
                threeDSApi.threeDsAuthentication(
                    challengeId,
                    authorizationProvider.privateKey,
                    request
                )
            }
            // Both checks are needed: a successful status with a null body still goes to the error
            // branch.
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Log.error("ThreeDSRemoteDataSource")
                // This is thrown inside the try, so the generic catch below returns it as
                // Result.failure rather than letting it escape.
                throw IllegalStateException("Error in threeDsAuthentication")
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so it is caught first and rethrown; otherwise
            // cancellation would be reported as an ordinary failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun threeDsNotifyStatus(
        challengeId: String?,
        challengeStatus: String?,
        errorCode: String?,
        errorMessage: String?
    ): Result<ThreeDsNotifyResultBodyResponse> {
        return try {
            // An error detail is built only when both the code and the message pass
            // isNotNullOrEmpty; if either one is missing, no detail is sent and the other value is
            // dropped.
            val errorDetail = if (errorCode.isNotNullOrEmpty() && errorMessage.isNotNullOrEmpty()) {
                ThreeDsNotifyResultErrorDetail(errorCode!!, errorMessage!!)
            } else null
            // challengeId and challengeStatus may be null here and are passed to the API
            // unchanged.
            val response = withContext(dispatcher) {
                threeDSApi.threeDsNotifyStatus(
                    challengeId,
                    authorizationProvider.privateKey,
                    ThreeDsNotifyResultBodyRequest(
                        ThreeDsNotifyResultData(challengeStatus, errorDetail)
                    )
                )
            }
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Log.error("ThreeDSRemoteDataSource")
                throw IllegalStateException("Error in threeDsNotifyStatus")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
