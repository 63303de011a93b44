/*
 * Footer button model that Gson fills from the "props" and "actions" keys. FooterItemDeserializer
 * builds it when the JSON type is "button".
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ButtonItem(
    @SerializedName("props") val properties: ButtonProperties,
    @SerializedName("actions") val actions: List<ButtonActions>
) : FooterItem() {

    /**
     * Every property defaults to null, so a missing key leaves its field empty, and readers must
     * check for null.
     */
    data class ButtonProperties(
        @SerializedName("accessibility_text") val accessibilityText: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("hierarchy") val hierarchy: String? = null
    )

    /**
     * type is a plain string, not ActionUiType. deeplink and track are each optional and may be
     * null independently.
     */
    data class ButtonActions(
        @SerializedName("type") val type: String? = null,
        @SerializedName("deeplink") val deeplink: String? = null,
        @SerializedName("track") val track: ClipboardTrackModel? = null
    )
}
