/*
 * Describes one challenge: its tasks, status list, resolver tag and a mutable currentState.
 */
package com.quanerex.android.gamification.gamification.flows.mission.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.commonviews.task.Task

/**
 * currentState is a var, so subscribeToChanges can overwrite it in place.
 */
@Model
data class MissionChallenge(
    val tasks: List<Task>?,
    val statusList: List<MissionChallengeStatus>,
    val resolverTag: String?,
    var currentState: String?
)
