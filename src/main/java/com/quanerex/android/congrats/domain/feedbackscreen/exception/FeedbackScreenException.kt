/*
 * Wraps an ApiError; its message is errorContext.detail, or apiError.message when either is null.
 */
package com.quanerex.android.congrats.domain.feedbackscreen.exception

import com.quanerex.android.congrats.domain.feedbackscreen.model.ApiError

internal class FeedbackScreenException(val apiError: ApiError) : Exception(
    apiError.errorContext?.detail ?: apiError.message
)
