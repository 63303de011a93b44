/*
 * Value holder of an icon string, a label and nullable accessibility text.
 */
package com.quanerex.android.cash_rails.ui_component.store.detail.model

data class DistanceAttrs(
    val icon: String,
    val label: String,
    val accessibilityText: String?
)
