/*
 * Parcelable error payload; every field is nullable with a null default, so partial payloads can
 * be built.
 */
package com.quanerex.android.congrats.domain.feedbackscreen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ApiError(
    val message: String? = null,
    val error: String? = null,
    val status: Int? = null,
    val userErrorMessage: String? = null,
    val cause: List<ErrorCause>? = null,
    val errorContext: FSErrorContext? = null
) : Parcelable
