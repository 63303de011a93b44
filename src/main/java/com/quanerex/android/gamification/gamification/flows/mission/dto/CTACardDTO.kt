/*
 * Holds a call-to-action card's title, left and right icon strings and its actions; every field is
 * nullable.
 */
package com.quanerex.android.gamification.gamification.flows.mission.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action

@Model
data class CTACardDTO(
    val title: String?,
    val rightIcon: String?,
    val leftIcon: String?,
    val actions: List<Action>?
)
