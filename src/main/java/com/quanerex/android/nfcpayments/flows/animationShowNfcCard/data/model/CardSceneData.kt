/*
 * Describes the card scene payload that Gson fills, with SerializedName mapping the snake_case
 * JSON keys while title, redirect and track keep their property names.
 */
package com.quanerex.android.nfcpayments.flows.animationShowNfcCard.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.SuccessRedirectModel

/**
 * Every field but track is nullable, so consumers must cope with absent text, image, digits or
 * redirect.
 */
@Model
data class CardSceneData(
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    @SerializedName("image_card")
    val imageCard: String?,
    val title: String?,
    @SerializedName("last_four_digits_card")
    val lastFourDigitsCard: String?,
    val redirect: SuccessRedirectModel?,
    val track: TrackModel
)
