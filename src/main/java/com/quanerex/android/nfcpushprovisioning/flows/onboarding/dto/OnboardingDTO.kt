/*
 * Top-level onboarding payload that pairs a toolbar with optional screen content and two optional
 * action lists, one for when the screen starts and one for when the user goes back.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ToolbarModel

/**
 * Gson reads the start-up actions from either an "actions" or an "init_actions" key, and writes
 * them back under "actions".
 */
@Model
data class OnboardingDTO(
    val toolbar: ToolbarModel,
    val content: OnboardingContentModel?,
    @SerializedName(value = "actions", alternate = ["init_actions"]) val initActions: List<Action>?,
    val backActions: List<Action>?,
)
