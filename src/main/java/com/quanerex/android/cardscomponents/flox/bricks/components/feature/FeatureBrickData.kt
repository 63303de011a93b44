/*
 * Describes one feature card, filled by Gson from snake_case JSON keys and read by
 * FeatureBrickBuilder.bind. Colours are strings passed to Color.parseColor, text fields may carry
 * HTML, and each ConfigurableTextBrickData field styles one text view. The nullable fields are
 * optional: null margins leave the container padding alone, and a null title or secondary text
 * leaves those views unchanged by bind.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.feature

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.ConfigurableTextBrickData
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FeatureBrickData(
    @SerializedName("content")
    val content: String,

    @SerializedName("image_name")
    val imageName: String,

    @SerializedName("image_background_color")
    val imageBackgroundColor: String,

    @SerializedName("border_color")
    val borderColor: String?,

    @SerializedName("margins")
    val margins: Margins?,

    @SerializedName("content_style")
    val contentStyle: ConfigurableTextBrickData?,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("title_style")
    val titleStyle: ConfigurableTextBrickData? = null,

    @SerializedName("secondary_text")
    val secondaryText: String? = null,

    @SerializedName("secondary_text_style")
    val secondaryTextStyle: ConfigurableTextBrickData? = null,

    @SerializedName("secondary_text_accessibility_id")
    val secondaryTextAccessibilityId: String? = null
) : Serializable {
    companion object {
        const val TYPE = "cards_feature"
    }
}
