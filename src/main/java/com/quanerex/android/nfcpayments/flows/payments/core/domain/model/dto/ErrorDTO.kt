/*
 * Describes an error screen read from JSON, made of a title, a header, a finish button and
 * tracking data.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel

import java.io.Serializable

/**
 * The JSON key body fills finishButton, so the property name and the wire name differ.
 */
@Model
data class ErrorDTO(
    @SerializedName("title") val title: String,
    @SerializedName("header") val header: HeaderCongrat,
    @SerializedName("body") val finishButton: ButtonModel,
    @SerializedName("track") val track: TrackModel
) : Serializable
