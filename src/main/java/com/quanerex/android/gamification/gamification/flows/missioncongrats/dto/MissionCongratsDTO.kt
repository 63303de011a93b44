/*
 * Describes a whole mission congratulations screen: toolbar, header, body content, and the actions
 * to run at start and on back navigation. Any part may be null.
 */
package com.quanerex.android.gamification.gamification.flows.missioncongrats.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action
import com.quanerex.android.gamification.gamification.flows.commonviews.HeaderModel
import com.quanerex.android.gamification.gamification.flows.commonviews.ToolbarModel

/**
 * Gson fills initActions from either "actions" or "init_actions". If both keys appear, the one
 * read last wins, and serialization writes "actions".
 */
@Model
data class MissionCongratsDTO(
    val toolbar: ToolbarModel?,
    val header: HeaderModel?,
    val content: MissionCongratsContentModel?,
    @SerializedName(
        value = "actions",
        alternate = ["init_actions"]
    )
    val initActions: List<Action>?,
    val backActions: List<Action>?
)
