/*
 * Informative card step holding a title and a body; its type is always INFORMATIVE_CARD_STEP and
 * its order may be null.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews.stepview.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InformativeCardStepModel(
    override val order: Int?,
    val title: String?,
    val body: String?
) : GamificationStepView(GamificationStepType.INFORMATIVE_CARD_STEP)
