package com.quanerex.android.login.challenges.domain.repository

import com.quanerex.android.login.api.data.ChallengeResponseResource

/**
 * Represents the result of a repository operation.
 */
internal sealed class RepositoryResult {

    /** Data returned by the server, after any operation is succeed */
    data class Success(val data: ChallengeResponseResource) : RepositoryResult()

    /** Server returned an HTTP error */
    sealed class HttpError : RepositoryResult() {
        data class BadRequest(val content: String) : HttpError()
        /**
         * Unlike the other HTTP errors, a conflict carries a parsed response body rather than raw
         * content.
         */
        data class Conflict(val response: ChallengeResponseResource) : HttpError()
        data class Unauthorized(val content: String) : HttpError()
        data class Forbidden(val content: String) : HttpError()
        data class TooManyRequests(val content: String) : HttpError()
        /**
         * These keep httpCode because each can stand for more than one status.
         */
        data class ServerError(val httpCode: Int, val content: String) : HttpError()
        data class UnknownServer(val httpCode: Int, val content: String) : HttpError()
        data class InvalidResponse(val httpCode: Int, val content: String) : HttpError()
    }

    /** Technical or deserialization failures */
    sealed class Failure : RepositoryResult() {
        data class Unknown(val exception: Throwable, val message: String) : Failure()
        /**
         * rawBody is null when no body text was available.
         */
        data class Deserialization(val message: String, val rawBody: String?) : Failure()
        /**
         * Holds no payload, so one shared instance covers every connectivity failure.
         */
        data object Connectivity : Failure()
    }

}
