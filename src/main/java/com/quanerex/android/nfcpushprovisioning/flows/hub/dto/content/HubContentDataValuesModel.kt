/*
 * One value entry whose fields are all nullable and may carry a nested row.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubContentDataValuesModel(
  val id: String?,
  val type: String?,
  val title: String?,
  val status: String?,
  val size: Int?,
  @SerializedName("data") val hubContentDataRowModel: HubContentDataRowModel?
) : HubDto
