/*
 * Top-level payload of the challenge congrats screen that getMissionCongratsScreen parses with
 * Gson: the content model plus two action lists.
 */
package com.quanerex.android.gamification.gamification.flows.challenge.congrats.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action

/**
 * initActions is read from the key actions or init_actions.
 */
@Model
data class ChallengeCongratsDTO(
    val content: ChallengeCongratsContentModel?,
    @SerializedName(value = "actions", alternate = ["init_actions"])
    val initActions: List<Action>?,
    val backActions: List<Action>?
)
