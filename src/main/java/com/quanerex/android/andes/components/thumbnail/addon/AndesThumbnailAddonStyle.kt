package com.quanerex.android.andes.components.thumbnail.addon

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailContentType
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStyle

/**
 * Class which defines the AndesThumbnailAddonStyle
 *
 * @param size Sizes of the addon.
 * @param thumbnailStyle Style of the thumbnail of the addon.
 * @param color Represents the [AndesThumbnailAddonColor] of the component, by default [AndesThumbnailAddonColor.DEFAULT].
 * @param elevation Content type of the addon, by default [AndesThumbnailContentType.DEFAULT].
 */
public data class AndesThumbnailAddonStyle(
    val size: AndesThumbnailAddonSize = AndesThumbnailAddonSize.DEFAULT,
    val thumbnailStyle: AndesThumbnailStyle = AndesThumbnailStyle.DEFAULT,
    val color: AndesThumbnailAddonColor = AndesThumbnailAddonColor.DEFAULT,
    val elevation: AndesThumbnailContentType = AndesThumbnailContentType.DEFAULT,
) : Mapper<AndesThumbnailAddonStyle> {

    /**
     * Creates a style with the given [thumbnailStyle] and default values for the rest.
     *
     * @param thumbnailStyle Style of the thumbnail of the addon.
     */
    public constructor(thumbnailStyle: AndesThumbnailStyle = AndesThumbnailStyle.DEFAULT) : this(
        size = AndesThumbnailAddonSize.DEFAULT,
        thumbnailStyle = thumbnailStyle,
        color = AndesThumbnailAddonColor.DEFAULT,
        elevation = AndesThumbnailContentType.DEFAULT,
    )

    /**
     * It is overriding the 'map' function and it is returning the style, created using the 'merge' function.
     *
     * @param other Style to merge into this one.
     * @return The merged style.
     */
    override fun map(other: Mapper<AndesThumbnailAddonStyle>): AndesThumbnailAddonStyle {
        // The cast throws ClassCastException for any other Mapper type. Merging is one-sided:
        // other's size, color and elevation apply only when they differ from their DEFAULT, and
        // then size and color are merged field by field on top of this style's values;
        // thumbnailStyle is always merged. Passing a DEFAULT size, color or elevation therefore
        // never resets that field.
        return this.merge(other as AndesThumbnailAddonStyle)
    }

    /**
     * It is merging 2 styles and returning a new style with the new values.
     *
     * @param other Style whose non-default values take precedence.
     * @return The merged style.
     */
    private fun merge(other: AndesThumbnailAddonStyle): AndesThumbnailAddonStyle =
        AndesThumbnailAddonStyle(
            size = if (other.size != AndesThumbnailAddonSize.DEFAULT)
                AndesThumbnailAddonSize(
                    thumbnailSize = size.thumbnailSize.merge(other.size.thumbnailSize),
                    badgeIconSize = size.badgeIconSize.merge(other.size.badgeIconSize),
                    internalThumbnailStyle = size.internalThumbnailStyle.merge(other.size.internalThumbnailStyle),
                ) else size,
            thumbnailStyle = thumbnailStyle.merge(other.thumbnailStyle),
            color = if (other.color != AndesThumbnailAddonColor.DEFAULT)
                AndesThumbnailAddonColor(
                    badgeColor = color.badgeColor.merge(other.color.badgeColor),
                ) else color,
            elevation = if (other.elevation != AndesThumbnailContentType.DEFAULT) other.elevation else this.elevation,
        )

    /**
     * DEFAULT needs no composition and holds the field defaults, so merging it in keeps this
     * style's size, color and elevation. default() is Composable because it calls the composable
     * size and color factories, and it sets ADDON elevation.
     */
    public companion object {

        /**
         * Default style
         *
         */
        public val DEFAULT: AndesThumbnailAddonStyle = AndesThumbnailAddonStyle()

        /**
         * Default sizes, thumbnail style, color and content type
         *
         */
        @Composable
        internal fun default(): AndesThumbnailAddonStyle = AndesThumbnailAddonStyle(
            size = AndesThumbnailAddonSize.mega(),
            thumbnailStyle = AndesThumbnailStyle.default(),
            color = AndesThumbnailAddonColor.informative(),
            elevation = AndesThumbnailContentType.ADDON,
        )
    }
}
