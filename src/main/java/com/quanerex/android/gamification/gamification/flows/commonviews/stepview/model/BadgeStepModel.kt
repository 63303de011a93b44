/*
 * Badge step that adds an image and a description; its type is always fixed to BADGE_STEP.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews.stepview.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgeStepModel(
    override val order: Int?,
    val image: String?,
    val description: String?
) : GamificationStepView(GamificationStepType.BADGE_STEP)
