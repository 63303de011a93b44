/*
 * Parcelable description and code pair used in ApiError.cause; both default to null.
 */
package com.quanerex.android.congrats.domain.feedbackscreen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ErrorCause(
    val description: String? = null,
    val code: String? = null
) : Parcelable
