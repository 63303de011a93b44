/*
 * Maps a status code to one of a fixed set of error entries, each holding a team tag, a two-digit
 * error code and its status. fromStatusCode picks the entry, and toMetadata copies an entry's
 * three fields into a plain data class.
 */
package com.quanerex.android.instore.framework.mobileactions.errorux

enum class ISErrorUx(val team: String, val errorCode: String, val statusCode: Int) {
    INS00("INS", "00", 0),
    INS01("INS", "01", 500),
    INS02("INS", "02", 400),
    INS03("INS", "03", 401),
    INS04("INS", "04", 403),
    INS05("INS", "05", 404),
    INS07("INS", "07", 1001),
    INS08("INS", "08", 1002),
    INS09("INS", "09", 1003),
    INS10("INS", "10", 1004),
    INS11("INS", "11", 1005),
    INS12("INS", "12", 1006),
    INS13("INS", "13", 1007),
    INS14("INS", "14", 1008);

    /**
     * Data class to hold error metadata
     */
    data class ErrorUxMetadata(
        val team: String,
        val errorCode: String,
        val statusCode: Int
    )

    companion object {
        private const val SERVER_ERROR_MIN = 500
        private const val SERVER_ERROR_MAX = 599

        /**
         * Map of ISErrorUx keyed by status code for quick lookups
         */
        private val statusCodeMap by lazy {
            // Built once, on the first lookup that is not null or 5xx. Every entry's status is
            // distinct, so no key is overwritten.
            entries.associateBy { it.statusCode }
        }

        /**
         * Null and unlisted codes fall back to INS00; for example, 404 gives INS05 and 418 gives
         * INS00.
         */
        fun fromStatusCode(statusCode: Int?): ISErrorUx = when {
            statusCode == null -> INS00
            // Any 5xx status maps to INS01, so 503 also yields INS01 even though only 500 is
            // listed.
            statusCode in SERVER_ERROR_MIN..SERVER_ERROR_MAX -> INS01
            else -> statusCodeMap[statusCode] ?: INS00
        }
    }

    /**
     * Convert this error to its metadata
     */
    fun toMetadata(): ErrorUxMetadata = ErrorUxMetadata(
        team = team,
        errorCode = errorCode,
        statusCode = statusCode
    )
}
