/*
 * Carries a current count against a total, with a label and indicator and track tints as strings.
 */
package com.quanerex.android.seller_home_section.gamification.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Progress(
    val current: Int,
    val total: Int,
    val label: String,
    val indicatorTint: String,
    val trackTint: String
)
