package com.quanerex.android.security_two_fa.faceauth.exception.domain

import com.google.firebase.perf.config.u
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.faceauth.tracking.CreateErrorTracker

/**
 * Class to map error codes and send tracking events.
 * This class is responsible for mapping HTTP status codes to UX error codes and sending tracking events.
 */
class HandleErrorCode(private val tracker: CreateErrorTracker = CreateErrorTracker()) {

    companion object {
        private const val UNKNOWN_ERROR_CODE: Int = 1
        private const val UNKNOWN_CORE_RULES_ERROR_CODE: Int = 9
        private const val CONCURRENCY_ERROR_CODE: Int = 0
        private const val HTTP_STATUS_CODE_500 = 500
    }
    /**
     * Only these statuses map directly. Any other code below 500 falls back to
     * UNKNOWN_CORE_RULES_ERROR_CODE.
     */
    enum class ErrorConfiguration(val httpStatusCode: Int, val errorUxCode: Int) {
        INTERNAL_SERVER_ERROR(HTTP_STATUS_CODE_500, HandleErrorCode.UNKNOWN_ERROR_CODE),
        BAD_REQUEST(400, 4),
        UNAUTHORIZED(401, 5),
        NOT_FOUND(404, 6),
        CONFLICT(409, 7),
        TOO_MANY_REQUEST(429, 8)
    }

    /**
     * Transforms an HTTP status code into a UX error code, tracking the create error first.
     *
     * @param errorCode HTTP status code, may be null
     * @return UX error code, or the concurrency error code for unknown errors
     */
    fun toErrorUxCode(errorCode: Int?): Int {
        // Sent on every call, before mapping, including for a null code.
        u.f(tracker.tracker, TrackType.APP, "/authenticators/face_validation/error/create")
            .withData("description", "errorCode: $errorCode")
            .send()

        // Any code of 500 or more uses the server-error entry, e.g. 503 gives 1.
        val errorUxCode = if (
            errorCode == null || errorCode < HTTP_STATUS_CODE_500
        ) {
            ErrorConfiguration.values().find { it.httpStatusCode == errorCode }?.errorUxCode
                ?: UNKNOWN_CORE_RULES_ERROR_CODE
        } else {
            ErrorConfiguration.INTERNAL_SERVER_ERROR.errorUxCode
        }

        // Both unknown codes collapse to 0, e.g. null gives 9 then 0, and 503 gives 1 then 0,
        // while 404 returns 6.
        return if (errorUxCode != UNKNOWN_ERROR_CODE && errorUxCode != UNKNOWN_CORE_RULES_ERROR_CODE) {
            errorUxCode
        } else {
            HandleErrorCode.CONCURRENCY_ERROR_CODE
        }
    }
}
