@file:JvmName("FeedbackScreenExceptionKt")

package com.quanerex.android.congrats.domain.feedbackscreen.exception

import com.quanerex.android.congrats.domain.feedbackscreen.model.ApiError
import com.quanerex.android.congrats.domain.feedbackscreen.model.FSErrorContext

private const val TEAM = "CFS"
private const val UNEXPECTED_ERROR_NUMBER = 99

/**
 * The API error behind this failure: a FeedbackScreenException carries its own; any other failure
 * becomes an unexpected error (number 99) with the failure's message.
 */
internal fun Throwable.toApiError(): ApiError =
    (this as? FeedbackScreenException)?.apiError ?: buildApiError(UNEXPECTED_ERROR_NUMBER, message ?: javaClass.name)

/**
 * An API error numbered [number] for a failure raised on the device, with [message] as its text.
 */
internal fun buildApiError(number: Int, message: String): ApiError =
    ApiError(
        message = message,
        error = message,
        errorContext = FSErrorContext(
            source = TEAM,
            severity = number,
            sender = "FeedbackScreen",
            stack = message
        )
    )
