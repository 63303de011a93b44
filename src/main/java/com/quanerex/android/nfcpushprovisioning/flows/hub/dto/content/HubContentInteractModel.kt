/*
 * Identifies an interactive content item by id and type, and nests its state in a
 * HubContentInteractDataModel.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubContentInteractModel(
    val id: String,
    val type: String,
    val data: HubContentInteractDataModel
) : HubDto
