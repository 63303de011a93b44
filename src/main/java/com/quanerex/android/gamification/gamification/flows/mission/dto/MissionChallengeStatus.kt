/*
 * Models one status of a mission challenge: a required id plus optional title, image, icon, button
 * and badge.
 */
package com.quanerex.android.gamification.gamification.flows.mission.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.commonviews.ButtonModel
import com.quanerex.android.gamification.gamification.flows.commonviews.badgemodel.BadgeModel
import com.quanerex.android.gamification.gamification.flows.commonviews.textmodel.TextModel

/**
 * Only statusId is non-null; any other field may be absent.
 */
@Model
internal data class MissionChallengeStatus(
    val statusId: String,
    val title: TextModel?,
    val image: String?,
    val icon: String?,
    val button: ButtonModel?,
    val badge: BadgeModel?
)
