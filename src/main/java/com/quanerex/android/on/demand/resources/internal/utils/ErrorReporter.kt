package com.quanerex.android.on.demand.resources.internal.utils

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import retrofit2.Response

/**
 * Reports a failed call of on-demand resources to crash tracking: the message, plus the status
 * and request of the response attached with [attachResponse].
 */
class ErrorReporter private constructor(private val message: String) {

    private val details = LinkedHashMap<String, String>()

    fun attachResponse(response: Response<*>) {
        details["status"] = response.code().toString()
        details["url"] = response.raw().request.url.toString()
    }

    fun send() {
        CrashReporter.reportWithContext(HashMap(details), TrackableException(message))
    }

    companion object {
        /**
         * Client errors (4xx) come from the request itself and are not reported; server errors
         * and successful answers without a body are.
         */
        @JvmStatic
        fun shouldReport(response: Response<*>): Boolean = response.code() !in 400..499

        @JvmStatic
        fun create(message: String): ErrorReporter = ErrorReporter(message)
    }
}
