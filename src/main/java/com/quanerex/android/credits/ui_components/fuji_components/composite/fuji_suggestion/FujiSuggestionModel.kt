/*
 * Holds a suggestion component's settings as plain strings and nested models, and turns those
 * strings into suggestion types when asked. The getters cache nothing, so after update replaces
 * the properties they return results for the new values. Unknown size and type fall back to MEDIUM
 * and FILLED, while unknown column settings give null.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_suggestion

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.flox.engine.flox_models.Updatable
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionLeftColumn
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionRightColumn
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionSize
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionType
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import java.io.Serializable

/**
 * Size defaults to medium and type to filled, and content is the only property without a default.
 */
@Model
data class FujiSuggestionModel(
    var size: String = "medium",
    var type: String = "filled",
    var content: FujiSuggestionContentModel,
    var leftColumn: FujiSuggestionLeftColumnModel? = null,
    var rightColumn: FujiSuggestionRightColumnModel? = null,
    var backgroundColor: String? = null,
    override var modifiers: List<String>? = null,
) : ComponentModel2, Serializable, Updatable<FujiSuggestionModel> {

    /**
     * Overwrites every property, nulls included, so an update model without columns clears them
     * instead of merging; content is shared by reference, not copied.
     */
    override fun update(updateModel: FujiSuggestionModel) {
        size = updateModel.size
        type = updateModel.type
        content = updateModel.content
        leftColumn = updateModel.leftColumn
        rightColumn = updateModel.rightColumn
        backgroundColor = updateModel.backgroundColor
        modifiers = updateModel.modifiers
    }

    // Values starting with "https://" are loaded as remote images; anything else is a custom icon name.
    fun getLeftColumnView(): FujiSuggestionLeftColumn? = this.leftColumn?.let {
        // Only the type is lowercased, so "Thumbnail_Image" matches, while value is passed on
        // unchanged as a URL or icon name.
        when (it.type.lowercase()) {
            LEFT_COLUMN_ICON -> {
                FujiSuggestionLeftColumn.Icon(
                    if (it.value.startsWith("https://")) {
                        FujiImageSource.Remote(it.value)
                    } else {
                        FujiImageSource.Icon.Custom(it.value)
                    },
                    it.shouldTint
                )
            }
            // Uses the same https prefix test as the icon case but passes no tint flag, so
            // shouldTint is ignored here.
            LEFT_COLUMN_THUMBNAIL_IMAGE -> {
                FujiSuggestionLeftColumn.Thumbnail(
                    FujiThumbnailContent.Image(
                        if (it.value.startsWith("https://")) {
                            FujiImageSource.Remote(it.value)
                        } else {
                            FujiImageSource.Icon.Custom(it.value)
                        }
                    )
                )
            }
            // Text thumbnails take value verbatim, and any other type string falls to else and
            // returns null.
            LEFT_COLUMN_THUMBNAIL_TEXT -> {
                FujiSuggestionLeftColumn.Thumbnail(
                    FujiThumbnailContent.Text(it.value)
                )
            }
            else -> null
        }
    }

    /**
     * Icon names are compared exactly, so "ArrowRight" or "chevronright" returns null, as does a
     * missing right column.
     */
    fun getRightColumnView(): FujiSuggestionRightColumn? = this.rightColumn?.let { column ->
        column.iconName
            .let {
                when (it) {
                    ARROW_RIGHT -> {
                        FujiSuggestionRightColumn.ArrowRight
                    }
                    CHEVRON_RIGHT -> {
                        FujiSuggestionRightColumn.ChevronRight
                    }
                    CLOSE -> {
                        // Close is the only case built with a constructor call, and the other
                        // three are referenced directly.
                        FujiSuggestionRightColumn.Close()
                    }
                    ARROW_UP_RIGHT -> {
                        FujiSuggestionRightColumn.ArrowUpRight
                    }
                    else -> null
                }
            }
    }

    /**
     * Uppercases before matching, e.g. the default "medium" becomes "MEDIUM" and maps to MEDIUM,
     * while "xl" falls back to MEDIUM.
     */
    fun getSizeValue(): FujiSuggestionSize {
        return when (size.uppercase()) {
            SIZE_SMALL -> FujiSuggestionSize.SMALL
            SIZE_MEDIUM -> FujiSuggestionSize.MEDIUM
            SIZE_LARGE -> FujiSuggestionSize.LARGE
            else -> FujiSuggestionSize.MEDIUM
        }
    }

    /**
     * Input such as "outline" maps to OUTLINE and "inversed" to INVERSE, and anything unmatched,
     * such as "ghost", yields FILLED.
     */
    fun getTypeValue(): FujiSuggestionType {
        return when (type.uppercase()) {
            TYPE_FILLED -> FujiSuggestionType.FILLED
            TYPE_OUTLINE -> FujiSuggestionType.OUTLINE
            TYPE_INVERSED -> FujiSuggestionType.INVERSE
            else -> FujiSuggestionType.FILLED
        }
    }

    /**
     * Size and type keys are uppercase and left-column keys lowercase to match how their getters
     * normalise input, while right-column keys are camelCase and compared as written.
     */
    companion object {

        const val SIZE_SMALL = "SMALL"
        const val SIZE_MEDIUM = "MEDIUM"
        const val SIZE_LARGE = "LARGE"

        const val TYPE_FILLED = "FILL"
        const val TYPE_OUTLINE = "OUTLINE"
        const val TYPE_INVERSED = "INVERSED"

        const val LEFT_COLUMN_ICON = "icon"
        const val LEFT_COLUMN_THUMBNAIL_IMAGE = "thumbnail_image"
        const val LEFT_COLUMN_THUMBNAIL_TEXT = "thumbnail_text"

        const val ARROW_RIGHT = "arrowRight"
        const val ARROW_UP_RIGHT = "arrowUpRight"
        const val CLOSE = "close"
        const val CHEVRON_RIGHT = "chevronRight"
    }
}
