/*
 * Models one hub payload: an optional toolbar, required content, and two nullable action lists
 * read from JSON.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.HubContentModel
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.toolbar.HubToolbarRowModel

@Model
data class HubDTO(
  val toolbar: HubToolbarRowModel?,
  val content: HubContentModel,
  @SerializedName("actions", alternate = ["init_actions"]) val actions: ArrayList<Action>?,
  @SerializedName("forward_actions") val forwardActions: List<Any>?
) : HubDto
