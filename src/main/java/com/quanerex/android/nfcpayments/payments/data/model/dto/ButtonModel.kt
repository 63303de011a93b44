/*
 * Serializable Gson model of a button with a label, enabled and visible flags, an optional
 * hierarchy and action, and a track object.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import java.io.Serializable

/**
 * visible is the only var, so it can be changed after parsing while every other field stays fixed.
 */
@Model
data class ButtonModel(

    @SerializedName("label")
    val label: String,

    @SerializedName("hierarchy")
    val hierarchy: ButtonHierarchy?,

    @SerializedName("action")
    val action: String?,

    @SerializedName("enabled")
    val enabled: Boolean,

    @SerializedName("visible")
    var visible: Boolean,

    @SerializedName("track")
    val track: TrackModel
) : Serializable
