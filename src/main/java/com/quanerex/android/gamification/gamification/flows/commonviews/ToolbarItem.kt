/*
 * Data model of a toolbar entry with an optional icon, accessibility description and list of
 * actions; every field may be null.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action

@Model
data class ToolbarItem(
    val icon: String?,
    val accessibilityDescription: String?,
    val actions: List<Action>?
)
