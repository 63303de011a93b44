/*
 * Gathers what an error screen needs: a container, an error code, a response that defaults to the
 * unknown error, detail and screen labels, and an optional retry handler.
 */
package com.quanerex.android.user_blocker.models

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.user_blocker.dtos.responses.ErrorResponse

data class ErrorScreenConfig
constructor(
    val container: ViewGroup,
    val errorValue: Int,
    val errorResponse: ErrorResponse = ErrorResponse.defaultUnknownError,
    val detail: String,
    val screen: String,
    val retryListener: View.OnClickListener? = null
)
