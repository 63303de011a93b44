package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_text_link

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.flox.engine.flox_models.Updatable
import com.quanerex.android.mp3.components.textlink.FujiTextLinkBackgroundType
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType
import java.io.Serializable

/**
 * Model class for FujiTextLink composite component.
 *
 * @property text The text content of the link.
 * @property type Type of the text link: icon or underline.
 * @property size Size of the text link: small, medium, or large.
 * @property isDisabled Whether the text link is disabled.
 * @property backgroundType The background type of the text link.
 * @property modifiers List of modifiers for the component.
 *
 * @constructor Creates a new FujiTextLinkModel instance.
 */
@Model
data class FujiTextLinkModel(
    var text: String = "",
    var type: String = "icon",
    var size: String = "medium",
    var isDisabled: Boolean = false,
    var backgroundType: String = "default",
    override var modifiers: List<String>? = null,
) : ComponentModel2, Serializable, Updatable<FujiTextLinkModel> {

    /**
     * Gets the enum representation of the size.
     * @return FujiTextLinkSize enum value
     */
    fun getSizeValue(): FujiTextLinkSize {
        // Matching ignores case, so "Large" maps to LARGE; any unknown or blank value such as "xl"
        // falls back to MEDIUM, the same as the field's default.
        return when (size.uppercase()) {
            "SMALL" -> FujiTextLinkSize.SMALL
            "MEDIUM" -> FujiTextLinkSize.MEDIUM
            "LARGE" -> FujiTextLinkSize.LARGE
            else -> FujiTextLinkSize.MEDIUM
        }
    }

    /**
     * Gets the enum representation of the type.
     * @return FujiTextLinkType enum value
     */
    fun getTypeValue(): FujiTextLinkType {
        // Unknown values fall back to ICON, which matches the field's default.
        return when (type.uppercase()) {
            "ICON" -> FujiTextLinkType.ICON
            "UNDERLINE" -> FujiTextLinkType.UNDERLINE
            else -> FujiTextLinkType.ICON
        }
    }

    /**
     * Gets the enum representation of the background type.
     * @return FujiTextLinkBackgroundType enum value
     */
    fun getBackgroundTypeValue(): FujiTextLinkBackgroundType {
        // Only "default" and "inverse" are recognised in any case; anything else renders as
        // DEFAULT.
        return when (backgroundType.uppercase()) {
            "DEFAULT" -> FujiTextLinkBackgroundType.DEFAULT
            "INVERSE" -> FujiTextLinkBackgroundType.INVERSE
            else -> FujiTextLinkBackgroundType.DEFAULT
        }
    }

    /**
     * Every field is overwritten, including a null modifiers list, so an update replaces the whole
     * state rather than merging into it.
     */
    override fun update(updateModel: FujiTextLinkModel) {
        text = updateModel.text
        type = updateModel.type
        size = updateModel.size
        isDisabled = updateModel.isDisabled
        backgroundType = updateModel.backgroundType
        modifiers = updateModel.modifiers
    }
}
