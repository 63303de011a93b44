/*
 * Wraps the list of content entries; Gson's SerializedName maps the JSON key data onto the
 * dataContent property.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubContentModel(@SerializedName(value = "data") val dataContent: ArrayList<HubContentDataModel>) : HubDto
