/*
 * Models the congratulations panel: optional icon, badge, title and description text, plus one
 * main button.
 */
package com.quanerex.android.gamification.gamification.flows.missioncongrats.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.commonviews.ButtonModel

/**
 * The main button is read from the JSON key "button", not from the property name.
 */
@Model
data class MissionCongratsPanel(
    val icon: String?,
    val badge: String?,
    val title: String?,
    val description: String?,
    @SerializedName("button")
    val mainButton: ButtonModel?
)
