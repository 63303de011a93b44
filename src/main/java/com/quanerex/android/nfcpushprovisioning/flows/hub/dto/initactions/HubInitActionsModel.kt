/*
 * Top-level hub init action: Gson fills actionType from the JSON key "action_type" and dataActions
 * from "data", which holds the nested payload.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.initactions

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubInitActionsModel(
        @SerializedName("action_type") val actionType: String,
        @SerializedName("data") val dataActions: HubDataActionsModel
) : HubDto
