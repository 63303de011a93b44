/*
 * Holds a section's display format as read by Gson. Every field is nullable, so a missing key
 * leaves it null. isPinned comes from "fixed_pinned" and isFixedPinned from "pinned".
 */
package com.quanerex.android.discounts.payers.detail.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SectionFormat(
    val shadow: Boolean?,
    val overlay: Int?,
    @SerializedName("fixed_pinned") val isPinned: Boolean?,
    var marginSize: Margins?,
    @SerializedName("pinned") val isFixedPinned: Boolean?,
)
