/*
 * Groups a list of value entries under an id and a type string; none of the three fields is
 * nullable.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubContentDataModel(
  val id: String,
  val type: String,
  val data: ArrayList<HubContentDataValuesModel>
) : HubDto
