package com.quanerex.android.meliuser.registration.ui.activity.errorhandling

class HttpStatusClassifier {
    companion object {
        private val clientErrorRange = 400..499
        private val serverErrorRange = 500..599

        /**
         * Picks the value for the status: 403, any other 4xx, any 5xx, or anything else.
         */
        fun selectByStatus(
            statusCode: Int,
            forbidden: Int,
            clientError: Int,
            serverError: Int,
            other: Int
        ): Int = when (statusCode) {
            // 403 must be checked before the ranges. It also lies in 400..499 and would otherwise
            // yield clientError.
            403 -> forbidden
            in clientErrorRange -> clientError
            in serverErrorRange -> serverError
            else -> other
        }
    }
}
