/*
 * Pairs a UiText error message with a flag marking retryability.
 */
package com.quanerex.android.login.challenges.viewmodel.mapper

import com.quanerex.android.login.challenges.domain.model.UiText

internal data class ErrorMessage(
    val message: UiText,
    val isRetryable: Boolean,
)
