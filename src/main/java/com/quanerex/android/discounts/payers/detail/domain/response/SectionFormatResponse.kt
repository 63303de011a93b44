/*
 * Holds a section's display format as parsed from JSON; every field is nullable, so missing keys
 * stay null.
 */
package com.quanerex.android.discounts.payers.detail.domain.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlin.jvm.JvmField

@Model
data class SectionFormatResponse(
    @JvmField var shadow: Boolean?,
    @JvmField var overlay: String?,
    @JvmField @SerializedName("fixed_pinned") var pinned: Boolean?,
    @JvmField var marginSize: MarginsResponse?,
    @JvmField @SerializedName("pinned") var fixedPinned: Boolean?
)
