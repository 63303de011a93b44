/*
 * Holds a mini card's display data as mutable, Serializable properties, merges later data into
 * itself through update, and turns itself into a CardResponse through toCardResponse, converting
 * sections on the way.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsminicard.cardwidget.models.CardResponse
import com.quanerex.android.cardsminicard.cardwidget.models.MiniCardConfigurations
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class MiniCardV5WidgetData(
    var configurations: MiniCardConfigurations?,
    @SerializedName("background_color") var backgroundColor: String?,
    @SerializedName("background_image") var backgroundImage: String?,
    var sections: List<SectionModelV5>,
    var height: Int?,
    var orientation: String?,
    @SerializedName("tag_color") var tagColor: String?,
    @SerializedName("background_image_scale") var backgroundImageScale: String?
) : Serializable, Updatable<MiniCardV5WidgetData> {

    // Missing values in the incoming data fall back to the current ones,
    // except sections and height, which are always taken as received.
    override fun update(newData: MiniCardV5WidgetData?) {
        // A null update returns early and leaves the current state untouched.
        if (newData == null) return
        // Merged values are written into newData first, so the caller's object is changed too; for
        // example, a current backgroundColor "#FFF" with an incoming null leaves both objects with
        // "#FFF".
        newData.configurations = newData.configurations ?: configurations
        newData.backgroundColor = newData.backgroundColor ?: backgroundColor
        newData.backgroundImage = newData.backgroundImage ?: backgroundImage
        newData.backgroundImageScale = newData.backgroundImageScale ?: backgroundImageScale
        newData.sections = newData.sections
        newData.height = newData.height
        newData.orientation = newData.orientation ?: orientation
        newData.tagColor = newData.tagColor ?: tagColor

        configurations = newData.configurations
        backgroundColor = newData.backgroundColor
        backgroundImage = newData.backgroundImage
        backgroundImageScale = newData.backgroundImageScale
        sections = newData.sections
        height = newData.height
        orientation = newData.orientation
        tagColor = newData.tagColor
    }

    /**
     * Arguments are positional, so their order must match the CardResponse constructor; the fifth
     * one is always null.
     */
    fun toCardResponse() = CardResponse(
        configurations,
        backgroundColor,
        backgroundImage,
        SectionModelV5.toSectionList(sections),
        null,
        height,
        orientation,
        tagColor,
        backgroundImageScale
    )

    companion object {
        const val TYPE = "cards_mini_card_v5"
    }
}
