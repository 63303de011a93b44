/*
 * Holds a button parsed from JSON: label, optional style hierarchy, action, event, enabled and
 * visible flags, and tracking.
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only visible is mutable, so it can change after parsing; event has no SerializedName and maps by
 * its own field name.
 */
@Model
internal data class ButtonModel(

    @SerializedName("label") val label: String,
    @SerializedName("hierarchy") val hierarchy: AndesButtonHierarchy?,
    @SerializedName("action") val action: String? = null,
    val event: EventModel? = null,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("visible") var visible: Boolean,
    @SerializedName("track") val track: TrackModel? = null
)
