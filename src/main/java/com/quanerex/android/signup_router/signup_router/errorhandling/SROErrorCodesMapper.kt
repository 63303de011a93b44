/*
 * Pairs each backend status code with a catalog error code, grouped by range, with each group
 * ending in an x99 generic entry. For example, 2004 maps to 23 and 2199 maps to 39.
 */
package com.quanerex.android.signup_router.signup_router.errorhandling

enum class SROErrorCodesMapper(
    val backendStatusCode: Int,
    val catalogCode: Int
) {

    INTERNAL_GENERIC(2999, 0),

    VALIDATION_REQUIRED(1001, 1),
    VALIDATION_INVALID_VALUE(1002, 2),
    VALIDATION_GENERIC(1099, 9),

    MISSING_HEADER(1101, 10),
    INVALID_REQUEST_FORMAT(1102, 11),
    REQUEST_GENERIC(1199, 19),

    RULES_ENGINE_FAILURE(2001, 20),
    RULES_ENGINE_RESPONSE_FORMAT_ERROR(2002, 21),
    CLIENT_INITIALIZATION_ERROR(2003, 22),
    RULES_ENGINE_TIMEOUT(2004, 23),
    RULES_ENGINE_GENERIC(2099, 29),

    HUB_API_REQUEST_ERROR(2101, 30),
    HUB_API_RESPONSE_ERROR(2102, 31),
    HUB_API_DECODING_ERROR(2103, 32),
    HUB_API_ENDPOINT_ERROR(2105, 34),
    PLATFORM_COULD_NOT_BE_INFERRED(2106, 35),
    HUB_API_GENERIC(2199, 39)
    ;

    companion object {
        /**
         * associate keeps the last entry for a repeated key, and the backend codes listed here are
         * all distinct.
         */
        val catalogCodeByBackendStatusCode: Map<Int, Int> =
            entries.associate { it.backendStatusCode to it.catalogCode }
    }
}
