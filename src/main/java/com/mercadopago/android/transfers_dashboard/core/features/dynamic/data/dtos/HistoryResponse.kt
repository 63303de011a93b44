/*
 * Holds one history entry as Gson reads it from JSON. Each property takes its value from the key
 * in its SerializedName, so Kotlin names such as thumbnailResponse can differ from the JSON keys.
 * The nested types form a tree: an entry has options, the options have a list of actions, and each
 * action has its deeplink data. Every field is nullable, so a key that is absent in the payload
 * comes through as null rather than failing the parse.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.TrackResponse

/**
 * The JSON key "thumbnail" fills thumbnailResponse. Tracking data can appear at three levels: on
 * the entry, on its options and on each action.
 */
@Keep
@Model
data class HistoryResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("first_subtitle")
    val firstSubtitle: String?,
    @SerializedName("second_subtitle")
    val secondSubtitle: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("thumbnail")
    val thumbnailResponse: ThumbnailResponse?,
    @SerializedName("contingency_type")
    val contingencyType: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("track")
    val track: TrackResponse?,
    @SerializedName("options")
    val options: OptionsResponse?
) {
    /**
     * Comes from the entry's "options" object. The JSON key "actions" fills actionResponses, which
     * may be null or empty.
     */
    @Keep
    @Model
    data class OptionsResponse(
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("actions")
        val actionResponses: List<ActionResponse>?,
        @SerializedName("track")
        val track: TrackResponse?
    )

    /**
     * One entry in the options' "actions" array. Its "deeplink_data" object fills
     * deeplinkDataResponse.
     */
    @Keep
    @Model
    data class ActionResponse(
        @SerializedName("type")
        val type: String?,
        @SerializedName("deeplink_data")
        val deeplinkDataResponse: DeeplinkDataResponse?,
        @SerializedName("track")
        val track: TrackResponse?
    )

    /**
     * Text, icon and deeplink for one action, each of which may be null.
     */
    @Keep
    @Model
    data class DeeplinkDataResponse(
        @SerializedName("text")
        val text: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("deeplink")
        val deeplink: String?
    )
}
