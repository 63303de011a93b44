/*
 * Describes a form screen as read from JSON: page props, a toolbar, tracking data, and body and
 * footer lists of components.
 */
package com.mercadopago.android.transfersdiscovery.core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Gson fills body and footer with generic maps rather than ComponentData objects, so numbers
 * inside them come back as Double.
 */
@Keep
@Model
data class FormData(
    @SerializedName("props")
    val props: Props?,
    @SerializedName("navigation_toolbar")
    val navigationToolbar: NavigationToolbarData?,
    // Components are kept as raw maps
    @SerializedName("body")
    val body: List<Map<String, Any>>?,
    @SerializedName("footer")
    val footer: List<Map<String, Any>>?,
    @SerializedName("track")
    val track: TrackData?
) {
    @Keep
    @Model
    data class Props(
        @SerializedName("background_color")
        val backgroundColor: String?
    )
}
