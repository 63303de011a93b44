/*
 * Data model for a toolbar's title, accessibility description and color, each of which may be
 * null.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ToolbarModel(
    val title: String?,
    val accessibilityDescription: String?,
    val color: String?
)
