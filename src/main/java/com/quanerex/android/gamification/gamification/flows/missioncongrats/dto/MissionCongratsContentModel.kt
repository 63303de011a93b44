/*
 * Holds the body of the congratulations screen as parsed from JSON: a message, the panel read from
 * the "panel" key, and a feedback card.
 */
package com.quanerex.android.gamification.gamification.flows.missioncongrats.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.mission.dto.CTACardDTO

/**
 * Every field is nullable, so a missing key leaves it null.
 */
@Model
data class MissionCongratsContentModel(
    val message: String?,
    @SerializedName("panel")
    val congratsPanel: MissionCongratsPanel?,
    val feedback: CTACardDTO?
)
