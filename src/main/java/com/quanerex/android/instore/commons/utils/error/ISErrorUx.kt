/*
 * Turns a nullable numeric status code into an INS error entry carrying its team and error code.
 * Null gives INS00, any code from 500 to 599 gives INS01, and other codes are found by exact
 * match, with INS00 for unmatched ones.
 */
package com.quanerex.android.instore.commons.utils.error

enum class ISErrorUx(
    val team: String,
    val errorCode: String,
    val statusCode: Int
) {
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

    companion object {
        private const val SERVER_ERROR_MIN = 500
        private const val SERVER_ERROR_MAX = 599

        /**
         * Built once on first use; associateBy keeps the last entry for a duplicate statusCode,
         * but every listed code is distinct.
         */
        private val statusCodeMap: Map<Int, ISErrorUx> by lazy {
            entries.associateBy { it.statusCode }
        }

        fun fromStatusCode(statusCode: Int?): ISErrorUx {
            return when {
                statusCode == null -> INS00 // Unknown
                // This range is checked before the map lookup, so 503 yields INS01 even though
                // only 500 is listed.
                statusCode in SERVER_ERROR_MIN..SERVER_ERROR_MAX -> INS01 // Internal server error
                else -> statusCodeMap[statusCode] ?: INS00 // Default a Unknown para códigos no mapeados
            }
        }
    }
}
