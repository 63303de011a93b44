/*
 * Defines a closed set of throwable failures, so a `when` over them can cover every case; two
 * cases carry a nullable ChallengeResponseResource.
 */
package com.quanerex.android.login.challenges.infrastructure.error

import com.quanerex.android.login.api.data.ChallengeResponseResource

sealed class InfrastructureException : Throwable() {

    data class InvalidServerResponse(
        val errorResponse: ChallengeResponseResource?
    ) : InfrastructureException()

    data class InvalidRequest(
        val errorResponse: ChallengeResponseResource?
    ) : InfrastructureException()

    data class Parse(
        val reason: String
    ) : InfrastructureException()

    data object Network : InfrastructureException()

    data object RateLimit : InfrastructureException()

    data object Server : InfrastructureException()

    data object ResourceNotFound : InfrastructureException()

    /**
     * Overrides Throwable's nullable message with a non-null String, so this case always has
     * message text.
     */
    data class Unknown(
        override val message: String
    ) : InfrastructureException()
}
