/*
 * Describes a hub toolbar row as a title, a background color, a text color and a text size, each
 * bound to the JSON key of the same name.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.toolbar

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubToolbarRowModel(
        @SerializedName("title") val title: String,
        @SerializedName("backgroundColor") val backgroundColor: String,
        @SerializedName("textColor") val textColor: String,
        @SerializedName("textSize") val textSize: Int,
) : HubDto
