/*
 * Pairs an action type string with its payload model in an immutable value typed as a HubDto.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubContentInteractActionsModel(
    val actionType: String,
    val data: HubContentInteractActionsDataModel
) : HubDto
