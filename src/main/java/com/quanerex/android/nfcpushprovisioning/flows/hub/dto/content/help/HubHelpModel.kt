/*
 * Holds the hub's help content as deserialized by Gson. SerializedName maps the snake_case JSON
 * keys to camelCase properties, while title and entities keep their own names.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.help

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.cx.support.daisy.core.dto.Entities
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubHelpModel(
    @SerializedName("source_id") val sourceId: Int,
    val title: String,
    @SerializedName("user_id") val userId: Int,
    val entities: List<Entities>,
    @SerializedName("team_context") val teamContext: String
) : HubDto
