/*
 * Holds the body of an intermediate screen: an image, a Lottie animation reference, a title, a
 * description and an optional list of step views, each nullable.
 */
package com.quanerex.android.gamification.gamification.flows.intermediate.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.commonviews.stepview.model.GamificationStepView

@Model
data class IntermediateContentModel(
    val image: String?,
    val lottieAnimation: String?,
    val title: String?,
    val description: String?,
    val steps: List<GamificationStepView>?
)
