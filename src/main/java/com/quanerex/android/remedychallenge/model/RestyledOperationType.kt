/*
 * Enumerates operation types with a lenient lookup by name.
 */
package com.quanerex.android.remedychallenge.model

internal enum class RestyledOperationType {
    REGULAR_PAYMENT,
    MONEY_TRANSFER,
    ACCOUNT_FOUND;

    companion object {
        /**
         * Matching ignores case, so "money_transfer" yields MONEY_TRANSFER; null or unmatched
         * input gives null.
         */
        internal fun fromString(type: String?): RestyledOperationType? {
            return entries.firstOrNull { it.name.equals(type, ignoreCase = true) }
        }
    }
}
