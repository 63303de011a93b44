/*
 * Scene payload read by Gson, with tracking data, a required message, and an optional header and
 * sub-message. It implements Serializable, so a parsed instance can go through Java serialization.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.HeaderModel
import java.io.Serializable

/**
 * The JSON key header fills the property helpButton, so the name on the wire differs from the name
 * in code.
 */
data class SceneDTO(
    @SerializedName("header")
    val helpButton: HeaderModel?,
    @SerializedName("track")
    val track: TrackModel,
    @SerializedName("message")
    val message: String,
    @SerializedName("sub_message")
    val subMessage: String?
) : Serializable
