/*
 * Defines the three step-kind strings and a StringDef annotation that lets lint restrict annotated
 * values to them.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews.stepview.model

import androidx.annotation.Keep
import androidx.annotation.StringDef

@Keep
@StringDef(
    GamificationStepType.BADGE_STEP,
    GamificationStepType.CARD_STEP,
    GamificationStepType.INFORMATIVE_CARD_STEP
)
/**
 * Kept only in source, for static checks.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class GamificationStepType {

    companion object {
        const val BADGE_STEP = "badge"
        const val CARD_STEP = "card"
        const val INFORMATIVE_CARD_STEP = "informative_card"
    }
}
