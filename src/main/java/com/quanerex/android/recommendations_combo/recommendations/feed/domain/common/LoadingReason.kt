/*
 * Lists the causes of a feed load, each paired with a fixed lowercase string.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.domain.common

enum class LoadingReason(val trackingValue: String) {
    PAGINATION("pagination"),
    RETRY_MANUAL("retry_manual"),
    RETRY_AUTO("retry_auto")
}
