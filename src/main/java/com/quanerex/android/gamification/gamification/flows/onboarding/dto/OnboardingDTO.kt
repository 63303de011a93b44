/*
 * Outer onboarding payload that wraps OnboardingContentModel with a close button and two nullable
 * action lists.
 */
package com.quanerex.android.gamification.gamification.flows.onboarding.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action
import com.quanerex.android.gamification.gamification.flows.commonviews.ButtonModel

@Model
data class OnboardingDTO (
    val content: OnboardingContentModel?,
    val closeButton: ButtonModel?,
    @SerializedName("actions", alternate = ["init_actions"])
    val initActions: List<Action>?,
    val backActions: List<Action>?
)
