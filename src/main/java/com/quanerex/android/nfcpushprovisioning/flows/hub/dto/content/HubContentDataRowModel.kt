/*
 * Row of nullable display strings plus an optional interaction model.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubContentDataRowModel(
  val highlight: String?,
  val icon: String?,
  var interact: HubContentInteractModel?,
  val title: String?,
  val subtitle: String?
) : HubDto
