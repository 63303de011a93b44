/*
 * Describes one match parsed from JSON, with each field left null when its key is absent.
 */
package com.quanerex.android.mp_gadgets.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Score and prediction share ProdeScoreResponse, and start time reuses ProdeLabelResponse, so it
 * arrives as text with a color rather than a timestamp.
 */
@Model
data class ProdeMatchResponse(
    val id: String? = null,
    val status: String? = null,
    @SerializedName("border_color_hex")
    val borderColorHex: String? = null,
    @SerializedName("bullet_color_hex")
    val bulletColorHex: String? = null,
    val home: ProdeTeamResponse? = null,
    val away: ProdeTeamResponse? = null,
    val score: ProdeScoreResponse? = null,
    @SerializedName("start_time")
    val startTime: ProdeLabelResponse? = null,
    val pill: ProdePillResponse? = null,
    val prediction: ProdeScoreResponse? = null,
    val deeplink: String? = null
)
