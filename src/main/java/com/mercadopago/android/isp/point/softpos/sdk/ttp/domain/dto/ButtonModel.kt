/*
 * Describes one button read from JSON: its label, style hierarchy, an optional action string and
 * event, enabled and visible flags, and optional tracking data.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ButtonModel(
    @SerializedName("label")
    private val label: String,
    @SerializedName("hierarchy")
    private val hierarchy: AndesButtonHierarchy?,
    @SerializedName("action")
    private val action: String? = null,
    private val event: EventModel? = null,
    @SerializedName("enabled")
    private val enabled: Boolean,
    @SerializedName("visible")
    private var visible: Boolean,
    @SerializedName("track")
    private val track: TrackModel? = null
)
