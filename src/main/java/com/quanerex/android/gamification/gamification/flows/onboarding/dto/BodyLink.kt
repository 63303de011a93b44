/*
 * Holds link text, two nullable index bounds and actions, all nullable, so a missing field
 * deserializes as null.
 */
package com.quanerex.android.gamification.gamification.flows.onboarding.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action

@Model
data class BodyLink(
    val text: String?,
    val startLinkIndex: Int?,
    val endLinkIndex: Int?,
    val actions: List<Action>?
)
