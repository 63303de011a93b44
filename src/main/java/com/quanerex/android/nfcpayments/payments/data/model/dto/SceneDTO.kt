/*
 * Holds one payment screen's required message, optional sub-message, optional header and tracking
 * data.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import java.io.Serializable

/**
 * The JSON key "header" fills the helpButton field, which holds a HeaderModel.
 */
data class SceneDTO (
    @SerializedName("header") val helpButton: HeaderModel?,
    @SerializedName("track") val track: TrackModel,
    @SerializedName("message") val message: String,
    @SerializedName("sub_message") val subMessage: String?
): Serializable
