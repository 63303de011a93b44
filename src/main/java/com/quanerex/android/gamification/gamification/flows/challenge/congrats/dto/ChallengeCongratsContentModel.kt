/*
 * Holds the content of a challenge congrats screen (icon, title, subtitle, informative steps, main
 * and close buttons); every field is nullable, so keys absent from the JSON stay null.
 */
package com.quanerex.android.gamification.gamification.flows.challenge.congrats.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.commonviews.ButtonModel
import com.quanerex.android.gamification.gamification.flows.commonviews.InformativeStepModel

@Model
data class ChallengeCongratsContentModel(
    val mainIcon: String?,
    val title: String?,
    val subtitle: String?,
    val informativeSteps: List<InformativeStepModel>?,
    val mainButton: ButtonModel?,
    val closeButton: ButtonModel?
)
