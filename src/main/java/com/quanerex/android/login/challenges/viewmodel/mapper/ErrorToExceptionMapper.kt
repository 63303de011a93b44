/*
 * Converts any Throwable into a LoginRequestException, choosing the LoginExceptionCode from the
 * InfrastructureException subtype. The branches are tested in order, so an error that is already a
 * LoginRequestException is returned before any other check. Several subtypes share one code:
 * Server, Unknown and every unlisted throwable get UNHANDLED_SERVER_ERROR, while
 * InvalidServerResponse and Parse both get INVALID_SERVER_RESPONSE. Parse alone ignores the
 * error's message and always builds its text from a fixed prefix plus its reason. The mapper is
 * one stateless function, so there is no shared state and no call order to keep.
 */
package com.quanerex.android.login.challenges.viewmodel.mapper

import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.challenges.infrastructure.error.InfrastructureException

/**
 * The class holds no instance members, so all use goes through the companion's function.
 */
internal class ErrorToExceptionMapper {
    internal companion object {
        // Maps any failure to a LoginRequestException, falling back to a default text when the error has no message
        @JvmStatic
        internal fun mapToLoginException(error: Throwable): LoginRequestException = when (error) {
            is LoginRequestException -> {
                // The same instance comes back, so mapping an already mapped error again changes
                // neither its code nor its message.
                error
            }

            is InfrastructureException.Network -> LoginRequestException(
                LoginExceptionCode.NETWORK,
                error.message ?: ErrorToExceptionMapperLiterals.networkErrorText,
            )

            is InfrastructureException.Server -> LoginRequestException(
                LoginExceptionCode.UNHANDLED_SERVER_ERROR,
                error.message ?: ErrorToExceptionMapperLiterals.serverErrorText,
            )

            is InfrastructureException.RateLimit -> LoginRequestException(
                LoginExceptionCode.RATE_LIMIT_SERVER_ERROR,
                error.message ?: ErrorToExceptionMapperLiterals.tooManyAttemptsText,
            )

            is InfrastructureException.ResourceNotFound -> LoginRequestException(
                LoginExceptionCode.RESOURCE_NOT_FOUND,
                error.message ?: ErrorToExceptionMapperLiterals.notFoundText,
            )

            is InfrastructureException.InvalidRequest -> LoginRequestException(
                LoginExceptionCode.BAD_REQUEST,
                error.message ?: ErrorToExceptionMapperLiterals.invalidRequestText,
            )

            is InfrastructureException.InvalidServerResponse -> LoginRequestException(
                LoginExceptionCode.INVALID_SERVER_RESPONSE,
                error.message ?: ErrorToExceptionMapperLiterals.invalidResponseText,
            )

            is InfrastructureException.Parse -> LoginRequestException(
                LoginExceptionCode.INVALID_SERVER_RESPONSE,
                "${ErrorToExceptionMapperLiterals.processingErrorPrefix}${error.reason}",
            )

            is InfrastructureException.Unknown -> LoginRequestException(
                LoginExceptionCode.UNHANDLED_SERVER_ERROR,
                error.message ?: ErrorToExceptionMapperLiterals.unknownErrorText,
            )

            else -> LoginRequestException(
                LoginExceptionCode.UNHANDLED_SERVER_ERROR,
                error.message ?: ErrorToExceptionMapperLiterals.unexpectedErrorText,
            )
        }
    }
}
