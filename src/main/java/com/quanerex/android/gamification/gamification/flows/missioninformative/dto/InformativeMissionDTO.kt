/*
 * Describes a whole informative mission screen: toolbar, header, the InformativeMissionContent
 * body, actions to run at start and on back, and whether refresh is allowed.
 */
package com.quanerex.android.gamification.gamification.flows.missioninformative.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action
import com.quanerex.android.gamification.gamification.flows.commonviews.ToolbarModel
import com.quanerex.android.gamification.gamification.flows.mission.dto.MissionHeader

/**
 * Gson fills initActions from the JSON key "actions" or its alternate "init_actions"; if both keys
 * appear, the one read last wins.
 */
@Model
data class InformativeMissionDTO(
        val toolbar: ToolbarModel?,
        val header: MissionHeader?,
        val content: InformativeMissionContent?,
        @SerializedName("actions", alternate = ["init_actions"]) val initActions: List<Action>?,
        val backActions: List<Action>?,
        val canRefresh: Boolean?
)
