/*
 * Gson-mapped payload for the token delay screen that maps snake_case JSON keys onto properties;
 * every field is nullable except track.
 */
package com.quanerex.android.nfcpayments.flows.tokendelay.core.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel

/**
 * track has no SerializedName, so Gson reads it from the key matching the property name, while the
 * three case strings and time_out_page come straight from their JSON keys.
 */
@Model
data class TokenDelayModel(
    @SerializedName("main_image")
    val mainResource: String?,
    @SerializedName("animation_text")
    val animationText: String?,
    @SerializedName("animation_subtitle")
    val animationSubtitle: String?,
    @SerializedName("time_out_page")
    val timeOutPage: Int?,
    @SerializedName("orange_case")
    val orangeCase: String?,
    @SerializedName("red_case")
    val redCase: String?,
    @SerializedName("green_case")
    val greenCase: String?,
    @SerializedName("simple_button")
    val simpleButton: ButtonModel?,
    val track: TrackModel
)
