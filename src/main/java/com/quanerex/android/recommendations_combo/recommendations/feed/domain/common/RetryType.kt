/*
 * Distinguishes automatic from manual retries, each mapped to a lowercase string value.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.domain.common

enum class RetryType(val value: String) {
    AUTO("auto"),
    MANUAL("manual")
}
