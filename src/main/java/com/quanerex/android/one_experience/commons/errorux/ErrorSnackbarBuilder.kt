/*
 * Builds an ErrorContext for the error handler from the held error state. The error type supplies
 * the prefix and numeric code, and the context's class name supplies the origin. JSON detail,
 * status code and request id are attached only when present.
 */
package com.quanerex.android.one_experience.commons.errorux

import android.content.Context
import android.view.ViewGroup
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder

class ErrorSnackbarBuilder(
    private val root: ViewGroup,
    private val context: Context
) {
    /**
     * Starts as a generic error with no message, code or cause, so the optional parts of the
     * context are skipped.
     */
    private var errorState: ErrorSnackbarState.ErrorState = ErrorSnackbarState.GenericErrorState()

    @Model
    data class ErrorDetailData(
        private val requestId: String?,
        private val cause: String? = null
    ) {
        // Serializes only when requestId is set; the underscore naming policy writes the field as
        // request_id, and Gson leaves out the null cause by default.
        fun toJson(): String? =
            if (requestId != null) {
                GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create().toJson(this)
            } else {
                null
            }
    }

    fun toErrorContext() : ErrorContext{
        val prefix = errorState.errorType.prefix
        // Code strings are parsed as integers, so "02" becomes 2; a missing or non-numeric code
        // falls back to 99.
        val code = errorState.errorType.code?.toIntOrNull() ?: 99 // Default generic code
        val origin = context.javaClass.simpleName

        val errorContextBuilder = ErrorContextBuilder(
            prefix = prefix,
            code = code,
            origin = origin
        )

        // The state's message is used as requestId here, so without a message there is no detail.
        val detailData = ErrorDetailData(errorState.message).toJson()
        detailData?.let {
            errorContextBuilder.setDetail(it)
        }
        errorState.code?.let {
            errorContextBuilder.setStatusCode(it)
        }
        errorState.message?.let {
            errorContextBuilder.setRequestId(it)
        }
        return errorContextBuilder.build()
    }
}
