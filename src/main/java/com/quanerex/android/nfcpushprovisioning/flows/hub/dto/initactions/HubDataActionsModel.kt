/*
 * Groups the data of a hub init action: a block read from the JSON key "melidata", an analytics
 * event, and a type string.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.initactions

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubDataActionsModel(
        @SerializedName("melidata") val hubInitActionsMeliDataModel: HubInitActionsMeliDataModel,
        val analytics: HubAnalyticsModel,
        val type: String
) : HubDto
