/*
 * Defines the fixed error kinds. Each has the prefix OX, a two-digit code string and a message
 * resource. Every kind currently resolves to the unknown-error string, either by default or
 * explicitly.
 */
package com.quanerex.android.one_experience.commons.errorux

import androidx.annotation.StringRes
import com.quanerex.android.one_experience.one_experience.R

/**
 * Sealed class representing different types of errors.
 * Each error type contains essential information: prefix, code and message resource.
 */
sealed class ErrorType(
    val prefix: String,
    val code: String? = null,
    @param:StringRes val messageResId: Int = R.string.one_experience_unknown_error
) {
    /**
     * Relies on the default message resource; the snackbar builder reads "02" as the integer 2.
     */
    object NoConnectionError : ErrorType("OX", code = "02")
    /**
     * Also uses the default message resource.
     */
    object TimeOutError : ErrorType("OX", code = "04")
    object ServiceUnavailableError : ErrorType("OX", code = "03", messageResId = R.string.one_experience_unknown_error)
    object GenericError : ErrorType("OX", code = "99", messageResId = R.string.one_experience_unknown_error)
    object MappingError : ErrorType("OX", code = "05", messageResId = R.string.one_experience_unknown_error)
    object MissingQueryParamError : ErrorType("OX", code = "06", messageResId = R.string.one_experience_unknown_error)
    object ClientSideError : ErrorType("OX", code = "07", messageResId = R.string.one_experience_unknown_error)
}
