/*
 * Describes a navigation toolbar decoded from JSON by Gson: background props, a back button, a
 * title and extra buttons that reuse ImageData and ActionData. Every field is nullable, so absent
 * keys arrive as null.
 */
package com.mercadopago.android.transfersdiscovery.core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class NavigationToolbarData(
    @SerializedName("props") val props: Props?,
    @SerializedName("back_button") val backButton: BackButton?,
    @SerializedName("title") val title: Title?,
    @SerializedName("additional_buttons") val additionalButtons: List<AdditionalButton>?
) {
    @Keep
    @Model
    data class AdditionalButton(
        @SerializedName("image") val image: ImageData?,
        @SerializedName("actions") val actions: List<ActionData>?,
        @SerializedName("accessibility_text") val accessibilityText: String?
    )

    /**
     * show is a nullable Boolean, so a missing key yields null rather than false.
     */
    @Keep
    @Model
    data class BackButton(
        @SerializedName("show") val show: Boolean?,
        @SerializedName("accessibility_text") val accessibilityText: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("color") val color: String?
    )

    @Keep
    @Model
    data class Props(
        @SerializedName("background_color") val backgroundColor: String?
    )

    @Keep
    @Model
    data class Title(
        @SerializedName("text") val text: String?,
        @SerializedName("color") val color: String?,
        @SerializedName("accessibility_text") val accessibilityText: String?
    )
}
