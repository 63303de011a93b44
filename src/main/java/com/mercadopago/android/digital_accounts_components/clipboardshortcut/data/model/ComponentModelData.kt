/*
 * Maps a component from JSON, with background props, loosely typed body and footer map lists, and
 * tracking data.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ComponentModelData(
    @SerializedName("props") val props: Props?,
    @SerializedName("body") val body: List<Map<String, Any>>?,
    @SerializedName("footer") val footer: List<Map<String, Any>>?,
    @SerializedName("track") val track: TrackData?
) {
    /**
     * The background color stays an unparsed string, and no format is checked here.
     */
    @Keep
    @Model
    data class Props(
        @SerializedName("background_color") val backgroundColor: String?
    )
}
