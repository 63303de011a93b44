/*
 * Holds icon, average and count as strings rather than numbers, plus nullable accessibility text.
 */
package com.quanerex.android.cash_rails.ui_component.store.detail.model

data class RatingAttrs(
    val icon: String,
    val average: String,
    val count: String,
    val accessibilityText: String?
)
