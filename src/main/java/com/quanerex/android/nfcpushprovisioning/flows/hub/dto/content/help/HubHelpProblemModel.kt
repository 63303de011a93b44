/*
 * Combines placeholder values, a help context and a site id into one immutable HubDto; Gson reads
 * siteId from the JSON key site_id.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.help

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubHelpProblemModel(
    val placeHolders: HubHelpPlaceHolders,
    val context: HubHelpContext,
    @SerializedName(value = "site_id") val siteId: String
) : HubDto
