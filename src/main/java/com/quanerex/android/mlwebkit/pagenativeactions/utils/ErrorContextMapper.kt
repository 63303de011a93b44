/*
 * Converts the loosely typed arguments of a native action into an ErrorContext. ErrorArgs reads
 * each field by name from ActionArgs through delegated properties. toErrorContext then checks
 * owner and code, passes them with path to the ErrorContextBuilder constructor, and applies each
 * optional field that is present before building. A missing or invalid owner or code throws
 * InvalidErrorParameterException.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.pagenativeactions.exception.InvalidErrorParameterException

class ErrorContextMapper {
    @Throws(InvalidErrorParameterException::class)
    fun toErrorContext(nativeActionArgs: ActionArgs): ErrorContext {
        val errorArgs = ErrorArgs(nativeActionArgs)

        val owner: String? = errorArgs.owner
        // Code arrives as a string: "404" becomes 404, while "abc" or a missing value becomes
        // null, which the check below rejects.
        val code: Int? = errorArgs.code?.toIntOrNull()

        // Blank covers whitespace-only owners such as "  ", not just empty ones.
        if (owner.isNullOrBlank()) throw InvalidErrorParameterException("Invalid owner field: received owner was empty or null.")
        if (code == null) throw InvalidErrorParameterException("Invalid code field: received code is null or can't be converted to an Integer.")

        val errorContextBuilder = ErrorContextBuilder(owner, code, errorArgs.path)
        errorArgs.statusCode?.let { errorContextBuilder.withStatusCode(it) }
        errorArgs.detail?.let { errorContextBuilder.withDetail(it) }
        errorArgs.customData.forEach {
            // Each custom-data value is stringified, so 7 becomes "7", and a null value becomes an
            // empty string.
            errorContextBuilder.withCustomData(it.key, it.value?.toString() ?: "")
        }
        errorArgs.requestId?.let { errorContextBuilder.withRequestId(it) }
        errorArgs.appName?.let { errorContextBuilder.withApplicationId(it) }

        return errorContextBuilder.build()
    }

    inner class ErrorArgs(args: ActionArgs) {
        val owner: String? by args.OptionalArgument("owner")
        val code: String? by args.OptionalArgument("code")
        val detail: String? by args.OptionalArgument("detail")
        /**
         * Defaults to an empty string when absent, so the builder always receives a non-null path.
         */
        val path: String by args.withDefault("", "path")
        val statusCode: Int? by args.OptionalArgument("statusCode")
        val appName: String? by args.OptionalArgument("appName")
        val customData: Map<String, Any?> by args.withDefault(emptyMap<String, Any?>(), "customData")
        val requestId: String? by args.OptionalArgument("requestId")
    }

    companion object
}
