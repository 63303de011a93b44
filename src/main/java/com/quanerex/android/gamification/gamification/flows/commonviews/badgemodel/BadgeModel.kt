/*
 * Data model of a badge that holds label, hierarchy, size, type and border as nullable strings.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews.badgemodel

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgeModel(
    val label: String?,
    val hierarchy: String?,
    val size: String?,
    val type: String?,
    val border: String?
)
