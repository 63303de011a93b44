package com.quanerex.android.login.challenges.infrastructure.mapper

import com.quanerex.android.login.challenges.infrastructure.error.InfrastructureException

internal class TechnicalErrorMapper {
    /**
     * Parse errors append their reason after the separator text. Unknown returns its own message,
     * which may be null. Any other throwable falls back to the unknown-error text when it has no
     * message.
     */
    companion object {
        /**
         * Maps technical errors to consumer-friendly messages
         * If we're unable to parse a useful user message set we fallback to the exception message
         * If there is no exception message we use the "unknown error" message
         */
        internal fun mapToMessage(error: Throwable): String? = when (error) {
            is InfrastructureException.Network -> ErrorMessageMapper.networkErrorText
            is InfrastructureException.Server -> ErrorMessageMapper.serverErrorText
            is InfrastructureException.ResourceNotFound -> ErrorMessageMapper.resourceNotFoundText
            is InfrastructureException.RateLimit -> ErrorMessageMapper.tooManyAttemptsText
            is InfrastructureException.InvalidRequest -> ErrorMessageMapper.invalidRequestText
            is InfrastructureException.Parse -> {
                "${ErrorMessageMapper.parsingErrorText}${ErrorMessageMapper.separatorText}${error.reason}"
            }
            is InfrastructureException.Unknown -> error.message
            else -> error.message ?: ErrorMessageMapper.unknownErrorText
        }
    }
}
