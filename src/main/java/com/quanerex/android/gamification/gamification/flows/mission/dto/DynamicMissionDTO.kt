/*
 * Top-level model of a dynamic mission: toolbar, header, content, initial and back actions, and a
 * refresh flag.
 */
package com.quanerex.android.gamification.gamification.flows.mission.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action
import com.quanerex.android.gamification.gamification.flows.commonviews.ToolbarModel

/**
 * initActions is filled from either the "actions" or the "init_actions" JSON key. All fields are
 * nullable, so any missing key leaves its field null.
 */
@Model
data class DynamicMissionDTO(
    val toolbar: ToolbarModel?,
    val header: MissionHeader?,
    val content: DynamicMissionContent?,
    @SerializedName(value = "actions", alternate = ["init_actions"]) val initActions: List<Action>?,
    val backActions: List<Action>?,
    val canRefresh: Boolean?
)
