/*
 * Carries one analytics event: screen path, tracker key, action, category, user id and custom
 * dimensions keyed by number.
 */
package com.quanerex.android.cash_rails.commons.domain.model.track

data class AnalyticsDomain(
    val path: String,
    val trackerKey: String,
    val action: String,
    val category: String,
    val userId: String,
    val customDimensions: Map<Int, String>,
)
