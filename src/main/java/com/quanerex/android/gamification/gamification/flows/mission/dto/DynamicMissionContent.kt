/*
 * Groups a dynamic mission's title, description, challenges, call-to-action card and completion
 * actions. Gson fills ctaCard from the JSON key "feedback", not from "ctaCard".
 */
package com.quanerex.android.gamification.gamification.flows.mission.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action

@Model
data class DynamicMissionContent(
    val title: String?,
    val description: String?,
    val challenges: List<MissionChallenge>?,
    @SerializedName("feedback") val ctaCard: CTACardDTO?,
    val completeActions: List<Action>?
)
