/*
 * Top-level congrats payload grouping a header, content and two action lists, all nullable.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action

@Model
internal class CongratsDTO(
    val header: HeaderModel?,
    val content: CongratsContentModel?,
    @SerializedName("actions", alternate = ["init_actions"])
    val initActions: List<Action>?,
    val backActions: List<Action>?
)
