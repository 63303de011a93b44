/*
 * Fixed integer results returned by AppsVersion comparison: lower, equal and greater.
 */
package com.quanerex.android.authentication.signature

internal enum class ComparisonResult(val value: Int) {
    LOWER(-1),
    EQUAL(0),
    GREATER(1)
}
