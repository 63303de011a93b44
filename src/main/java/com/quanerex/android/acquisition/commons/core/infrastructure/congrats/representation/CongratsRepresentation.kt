package com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import java.io.Serializable
import java.util.ArrayList

/**
 * Representation of the Congrats screen
 * bussiness case info.
 *
 * @property status The status of the feature attached to the views
 * @property type The definition of features differed by the protocol
 * @property statusIcon The boolean definition to draw the animator at top
 * @property icon The icon of the featured hero
 * @property title The header title of the featured hero
 * @property statusDetail The auxiliary header title of the featured hero
 * @property body The list of sections to be drawn
 * @property headerType The type of the header
 * @property buttons The list of actions buttons
 * @property statusAsset The (optional) banner of the process status
 * @property closeButton The (optional) flag to show the floating close button
 * @property tracking The (optional) tracking information
 *
 * @see Serializable
 */

data class CongratsRepresentation  (
    @SerializedName("status") val status: String,
    @SerializedName("type") val type: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String,
    @SerializedName("status_icon") val statusIcon: Boolean,
    @SerializedName("status_detail") val statusDetail: String,
    @SerializedName("body") val body: ArrayList<BodyRepresentation>,
    @SerializedName("header_type") val headerType: String,
    @SerializedName("buttons") val buttons: List<ButtonRepresentation>,
    @SerializedName("status_asset") val statusAsset: String?,
    @SerializedName("close_button") val closeButton: Boolean?,
    @SerializedName("tracking") val tracking : TrackModel?,
): Serializable
