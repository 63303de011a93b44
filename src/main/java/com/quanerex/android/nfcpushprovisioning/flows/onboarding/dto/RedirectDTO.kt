/*
 * Describes a redirect screen as optional content plus an optional list of actions. As in the
 * onboarding payload, Gson accepts those actions under either of two JSON keys.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action

@Model
data class RedirectDTO(
    val content: RedirectContentModel?,
    @SerializedName(value = "actions", alternate = ["init_actions"]) val initActions: List<Action>?,
)
