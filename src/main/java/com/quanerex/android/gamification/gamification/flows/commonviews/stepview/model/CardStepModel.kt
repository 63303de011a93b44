/*
 * Card step carrying a tag, title, description and optional ButtonModel; the superclass
 * constructor pins its type to CARD_STEP, while order comes from the data.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews.stepview.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.commonviews.ButtonModel

@Model
data class CardStepModel(
    override val order: Int?,
    val tag: String?,
    val title: String?,
    val description: String?,
    val button: ButtonModel?
) : GamificationStepView(GamificationStepType.CARD_STEP)
