/*
 * Groups onboarding screen content as nullable fields, reusing ButtonModel for both buttons and
 * BodyLink for the disclaimer.
 */
package com.quanerex.android.gamification.gamification.flows.onboarding.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.commonviews.ButtonModel

/**
 * Any field absent from the payload stays null, so readers must check each one.
 */
@Model
data class OnboardingContentModel(
    val image: String?,
    val title: String?,
    val body: String?,
    val rewardMessage: String?,
    val mainButton: ButtonModel?,
    val closeButton: ButtonModel?,
    val disclaimer: BodyLink?
)
