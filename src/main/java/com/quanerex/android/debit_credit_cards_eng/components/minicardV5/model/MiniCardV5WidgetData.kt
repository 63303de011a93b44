/*
 * Describes a mini card widget whose fields Gson fills from JSON, with the annotations mapping
 * snake_case keys onto the properties. Data leaves through toCardResponse, which rebuilds the
 * widget as a CardResponse and turns the nested section tree into SectionModel objects. New data
 * arrives through update, which merges two instances in place. Equality and hashing cover all
 * eight constructor properties.
 */
package com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model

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

    companion object {
        const val TYPE = "cards_mini_card_v5"
    }

    /**
     * Sections are converted with SectionModelV5.toSections, which rebuilds the whole nested tree
     * as new lists; the fifth argument is always null.
     */
    fun toCardResponse(): CardResponse {
        return CardResponse(
            configurations,
            backgroundColor,
            backgroundImage,
            SectionModelV5.toSections(sections),
            null,
            height,
            orientation,
            tagColor,
            backgroundImageScale
        )
    }

    // Missing values of [other] are filled from this instance; both then hold the merged values.
    override fun update(other: MiniCardV5WidgetData?) {
        // A null other leaves both objects untouched. Each pair of lines first fills the field of
        // other from this instance and then copies it back, so both objects end up equal. Sections
        // and height skip the fill step, so a null height in other clears this height.
        other?.also {
            it.configurations = it.configurations ?: configurations
            configurations = it.configurations
            it.backgroundColor = it.backgroundColor ?: backgroundColor
            backgroundColor = it.backgroundColor
            it.backgroundImage = it.backgroundImage ?: backgroundImage
            backgroundImage = it.backgroundImage
            it.backgroundImageScale = it.backgroundImageScale ?: backgroundImageScale
            backgroundImageScale = it.backgroundImageScale
            sections = it.sections
            height = it.height
            it.orientation = it.orientation ?: orientation
            orientation = it.orientation
            it.tagColor = it.tagColor ?: tagColor
            tagColor = it.tagColor
        }
    }

    /**
     * Compares the same eight properties the data class would, and sections are compared element
     * by element through SectionModelV5.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MiniCardV5WidgetData) return false

        if (configurations != other.configurations) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundImage != other.backgroundImage) return false
        if (sections != other.sections) return false
        if (height != other.height) return false
        if (orientation != other.orientation) return false
        if (tagColor != other.tagColor) return false
        if (backgroundImageScale != other.backgroundImageScale) return false

        return true
    }

    /**
     * Uses 0 for each null, so equal objects hash alike. With every nullable field null and an
     * empty sections list, the result is 1 after sections, then 31, 961, 29791 and finally 923521.
     */
    override fun hashCode(): Int {
        var result = configurations?.hashCode() ?: 0
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + sections.hashCode()
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (orientation?.hashCode() ?: 0)
        result = 31 * result + (tagColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundImageScale?.hashCode() ?: 0)
        return result
    }
}
