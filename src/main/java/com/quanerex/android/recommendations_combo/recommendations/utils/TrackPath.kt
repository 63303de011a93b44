/*
 * Maps the recommendation view and print tracking events to their path strings.
 */
package com.quanerex.android.recommendations_combo.recommendations.utils

enum class TrackPath(val value: String) {
    VIEW("/recommendations/view"),
    PRINT("/recommendations/print"),
}
