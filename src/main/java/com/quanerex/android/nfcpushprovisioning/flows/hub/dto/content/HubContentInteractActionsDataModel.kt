/*
 * Bundles everything an interaction carries: analytics, deeplink, method and path, headers, type
 * and a stack flag, with no field nullable.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubContentInteractActionsDataModel(
  val analytics: HubContentAnalyticsModel,
  val deeplink: String,
  val deleteFromStack: Boolean,
  val headers: HubContentHeadersModel,
  val melidata: HubContentMeliDataModel,
  val method: String,
  val path: String,
  val type: String
) : HubDto
