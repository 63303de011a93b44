/*
 * Turns a RemedyException into an ErrorContext. It collects the exception type, message, stack
 * trace, initiative and original deeplink as custom data, chooses a team and an error number, and
 * sets the status code. The stack trace is cut so that all five custom entries, measured by
 * entrySize, fit in 2400 characters. The error number comes first from the UX details, then from
 * the exception type, HTTP code and business code.
 */
package com.quanerex.android.remedy.core.utils

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.remedy.core.dtos.RemedyException
import com.quanerex.android.remedy.dtos.responses.ErrorUxDetails
import retrofit2.HttpException

object ErrorContextFactory {

    fun create(
        exception: RemedyException,
        errorUxDetails: ErrorUxDetails?,
        initiative: String,
        originalDeeplink: String
    ): ErrorContext {
        val exceptionType = exception.type ?: "Unknown"
        // The cause's text is preferred over the exception's own error message and message, and
        // "No message" is used only when all three are null.
        val exceptionMessage = exception.cause?.toString()
            ?: exception.errorMessage
            ?: exception.message
            ?: "No message"
        // This takes at most 50 frames, from the cause if there is one and otherwise from the
        // exception itself.
        val stackTrace = exception.cause?.stackTrace?.take(50)
            ?.joinToString("\n") { it.toString() }
            ?: exception.stackTrace.take(50)
            .joinToString("\n") { it.toString() }

        // Length taken by the other extra entries
        val extraLength =
            entrySize("ExceptionType", exceptionType) +
                    entrySize("ExceptionMessage", exceptionMessage) +
                    entrySize("OriginalDeeplink", originalDeeplink) +
                    entrySize("Initiative", initiative)

        // Calculate available space for stackTrace
        val availableSpaceForStackTrace = 2400 - (extraLength) - entrySize("StackTrace", "")
        // For example, if the other entries take 400, the available space is 2400 - 400 - 16 =
        // 1984. A 3000-character trace then becomes its first 1981 characters plus "...", which is
        // exactly 1984 characters.
        val truncatedStackTrace = if (availableSpaceForStackTrace > 0 && stackTrace.length > availableSpaceForStackTrace) {
            if (availableSpaceForStackTrace > 3) {
                stackTrace.take(availableSpaceForStackTrace - 3) + "..."
            } else {
                ""
            }
        } else if (availableSpaceForStackTrace <= 0) {
            ""
        } else {
            stackTrace
        }

        val extra = mapOf(
            "Initiative" to initiative,
            "ExceptionType" to exceptionType,
            "OriginalDeeplink" to originalDeeplink,
            "ExceptionMessage" to exceptionMessage,
            "StackTrace" to truncatedStackTrace
        )
        val team = errorUxDetails?.team ?: "KYC"
        // For example, if there is no parsable UX error number, the type is "service" and the
        // HttpException code is 404, the result is 39. An unknown or missing business code gives
        // 23, and any type outside the three listed gives 20.
        val errorNumber =
            errorUxDetails?.errorNumber?.toIntOrNull() ?: when (exception.type) {
                "timeout" -> 21
                "parsing" -> 22
                "service" -> {
                    val serviceException = exception.errorResponse
                    // A number in the service response's own UX details takes precedence over both
                    // the HTTP code and the business code.
                    val serviceErrorNumber =
                        serviceException.errorUxDetails?.errorNumber?.toIntOrNull()
                    serviceErrorNumber ?: when ((exception.cause as? HttpException)?.code()) {
                        403 -> 38
                        404 -> 39
                        else -> serviceException.businessCode?.let { businessCode ->
                            when (businessCode) {
                                "authentication_error_initiative_not_allowed" -> 32
                                "authentication_error_user_not_eligible" -> 31
                                "authentication_error_initiative_mismatch" -> 34
                                "authentication_error_transaction_expired" -> 25
                                "authentication_error_config_service_unavailable" -> 29
                                "authentication_error_unable_to_get_transaction" -> 26
                                "authentication_error_user_not_found" -> 30
                                "authentication_error_wrong_transaction_type" -> 27
                                "authentication_error_closed_transaction" -> 28
                                "authentication_error_invalid_transaction_data" -> 36
                                "authentication_error_business_validation_failed" -> 35
                                "authentication_error_unexpected_validation_failure" -> 37
                                "authentication_error_sessionless_invalid_endpoint" -> 33
                                else -> 23
                            }
                        } ?: 23
                    }
                }
                else -> 20
            }

        val errorContext = ErrorContextBuilder(team, errorNumber, initiative)
        extra.forEach { (key, value) ->
            errorContext.addCustomData(key, value)
        }
        // A null status code is sent as 0.
        errorContext.setStatusCode(exception.statusCode ?: 0)
        return errorContext.build()
    }

    /**
     * This counts the key and value lengths plus a fixed 6 for each entry, and the stack-trace
     * budget above is computed from it.
     */
    fun entrySize(key: String, value: String): Int {
        return key.length + value.length + 6
    }
}
