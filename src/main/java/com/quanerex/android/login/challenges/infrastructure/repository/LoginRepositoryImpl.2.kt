/*
 * Calls the remote login service to update a transaction and wraps the outcome in a Result instead
 * of throwing. On failure, the caught exception becomes a domain or infrastructure error. I/O and
 * interruption count as network errors. An HTTP error first has its body checked for JSON shape
 * without consuming it. Its status code then picks the error type, and some branches ask
 * NetworkErrorMapper to parse the body.
 */
package com.quanerex.android.login.challenges.infrastructure.repository

import com.google.gson.JsonIOException
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.domain.model.LoginError
import com.quanerex.android.login.challenges.infrastructure.error.InfrastructureException
import com.quanerex.android.login.challenges.network.data.source.LoginRemoteDataSource
import com.quanerex.android.login.challenges.network.networking.mapper.NetworkErrorMapper
import java.io.IOException
import retrofit2.HttpException

internal class LoginRepositoryImpl(
    private val remoteDataSource: LoginRemoteDataSource,
    private val networkErrorMapper: NetworkErrorMapper
) {

    suspend fun updateTransaction(
        path: String,
        challengeResponseResource: ChallengeResponseResource
    ): Result<ChallengeResponseResource> {
        // Every exception is caught, so callers only ever see Result.success or Result.failure.
        return try {
            Result.success(remoteDataSource.service.updateLogin(path, challengeResponseResource))
        } catch (e: Exception) {
            val error = when (e) {
                is InterruptedException, is IOException -> InfrastructureException.Network
                is HttpException -> {
                    val httpCode = e.code()

                    // The error body counts as valid only when it is empty or holds a JSON object or array
                    val isValid = e.response()?.errorBody()?.let {
                        try {
                            // peek() reads a copy of the buffered body, so the mapper can still
                            // read the full body later in the 409, 400, 401, 403 and other 4xx
                            // branches.
                            val peekString = it.source().peek().readUtf8()
                            if (peekString.isEmpty()) {
                                true
                            } else {
                                val element = JsonParser.parseString(peekString)
                                // A body like 42 parses as a JSON primitive and so is invalid,
                                // while {"a":1} or [] are valid.
                                element.isJsonObject || element.isJsonArray
                            }
                        } catch (e: JsonSyntaxException) {
                            false
                        } catch (e: JsonIOException) {
                            false
                        } catch (e: IOException) {
                            false
                        }
                    } ?: false

                    // Branches are checked in order, so an invalid body wins over every status
                    // code, and 400, 401, 403, 404 and 429 are matched before the general 400..499
                    // range.
                    when {
                        !isValid -> InfrastructureException.Network
                        httpCode == 409 -> {
                            val errorResponse = networkErrorMapper.parseErrorResponse(e)
                            val nextStep = errorResponse?.embedded?.login?.embedded?.next

                            // A parsed body with an embedded next step makes the function return
                            // at once with NextStepRequired; otherwise the conflict carries the
                            // parsed body or an empty resource.
                            if (errorResponse != null && nextStep != null) {
                                return Result.failure(
                                    LoginError.NextStepRequired(errorResponse)
                                )
                            } else {
                                LoginError.BusinessConflict(
                                    errorResponse ?: ChallengeResponseResource()
                                )
                            }
                        }
                        httpCode == 400 -> {
                            val errorResponse = networkErrorMapper.parseErrorResponse(e)
                            InfrastructureException.InvalidRequest(
                                errorResponse
                            )
                        }
                        httpCode == 404 ->
                            InfrastructureException.ResourceNotFound
                        httpCode == 429 ->
                            InfrastructureException.RateLimit
                        httpCode == 401 || httpCode == 403 -> {
                            val errorResponse = networkErrorMapper.parseErrorResponse(e)
                            InfrastructureException.InvalidRequest(
                                errorResponse
                            )
                        }
                        // Reached only by 4xx codes not matched above, for example 422.
                        httpCode in 400..499 -> {
                            val errorResponse = networkErrorMapper.parseErrorResponse(e)
                            InfrastructureException.InvalidServerResponse(
                                errorResponse
                            )
                        }
                        httpCode in 500..599 ->
                            InfrastructureException.Server
                        else -> {
                            // Covers codes outside 400..599, for example a 302 with status message
                            // Found gives "HTTP 302: Found".
                            val code = e.code()
                            val descriptor = e.message()
                            val message =
                                "HTTP $code: $descriptor"
                            InfrastructureException.Unknown(message)
                        }
                    }
                }
                else -> InfrastructureException.Unknown(e.message ?: "Unknown error")
            }
            // Any non-HTTP exception that is not an I/O error also lands here as Unknown, carrying
            // its message or a default text.
            Result.failure(error)
        }
    }
}
