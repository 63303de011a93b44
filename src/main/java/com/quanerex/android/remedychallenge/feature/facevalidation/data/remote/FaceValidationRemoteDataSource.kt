/*
 * Performs the face validation status call on a coroutine dispatcher, IO by default, and folds
 * every outcome into a Result. The access token comes from the AuthorizationProvider. A thrown
 * call error becomes a failure, and so does a non-2xx reply or a reply with no body. Coroutine
 * cancellation is rethrown at both stages.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.data.remote

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.remedychallenge.di.providers.AuthorizationProvider
import com.quanerex.android.remedychallenge.feature.facevalidation.data.model.FaceValidationNotifyResultBodyRequest
import com.quanerex.android.remedychallenge.feature.facevalidation.data.model.FaceValidationNotifyResultBodyResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.concurrent.CancellationException

internal class FaceValidationRemoteDataSource(
    val authorizationProvider: AuthorizationProvider,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val faceValidationApi: FaceValidationApi
) {
    suspend fun faceValidationNotifyStatus(
        challengeId: String,
        reAuthId: String,
        reAuthAud: String,
        reAuthToken: String,
        status: String
    ): Result<FaceValidationNotifyResultBodyResponse> {
        // Cancellation is propagated; other failures are returned as a failed Result.
        val responseResult: Result<Response<FaceValidationNotifyResultBodyResponse>> = try {
            Result.success(
                withContext(dispatcher) {
                    faceValidationApi.faceValidationNotifyStatus(
                        reAuthId,
                        reAuthAud,
                        reAuthToken,
                        challengeId,
                        accessToken = authorizationProvider.privateKey.toString(),
                        bodyRequest = FaceValidationNotifyResultBodyRequest(
                            status = status,
                        )
                    )
                }
            )
        } catch (e: CancellationException) {
            // kotlinx.coroutines.CancellationException is an alias of this class, so the Exception
            // catch below cannot swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        val response = responseResult.getOrNull()
        return if (response != null) {
            try {
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    response.errorBody().toString()
                    Log.error("FaceValidationRemoteDataSource")
                    // error throws an IllegalStateException, which the catch below turns into
                    // Result.failure; a 404, for example, yields a failure whose message embeds
                    // response.errorBody().
                    error("Error in faceValidationNotifyStatus: ${response.errorBody()}")
                }
                // body is smart-cast to non-null here because the branch above always throws.
                Result.success(body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        } else {
            // Reached only on failure: the success value is a non-null Response, so a null from
            // getOrNull means exceptionOrNull holds the exception.
            Result.failure(responseResult.exceptionOrNull() ?: error("Unreachable state"))
        }
    }
}
