/*
 * Models a mission header; title, description, image, icon and badge are all nullable, so any may
 * be absent.
 */
package com.quanerex.android.gamification.gamification.flows.mission.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.commonviews.badgemodel.BadgeModel

@Model
internal data class MissionHeader(
    val title: String?,
    val description: String?,
    val image: String?,
    val icon: String?,
    val badge: BadgeModel?
)
