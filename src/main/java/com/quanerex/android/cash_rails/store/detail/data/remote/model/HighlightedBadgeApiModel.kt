/*
 * Badge fields for hierarchy, type, size, icon, text and accessibility, all nullable strings.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.model

data class HighlightedBadgeApiModel(
    val hierarchy: String?,
    val type: String?,
    val size: String?,
    val icon: String?,
    val text: String?,
    val accessibilityText: String?,
)
