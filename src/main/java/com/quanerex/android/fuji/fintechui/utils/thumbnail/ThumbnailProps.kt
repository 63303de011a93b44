package com.quanerex.android.fuji.fintechui.utils.thumbnail

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailContentType
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailHierarchy
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonColor
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize

/**
 * Properties of an Andes Thumbnail.
 */
data class ThumbnailProps(

    /**
     * Content of the thumbnail: a text, an icon, an image or a slot.
     */
    val content: ThumbnailContent,

    /**
     * Hierarchy and color of thumbnail.
     */
    val hierarchy: AndesThumbnailHierarchy,

    /**
     * Adds a border to thumbnail if true, else false.
     */
    val border: Boolean,

    /**
     * Size of thumbnail.
     * Default: [AndesThumbnailSize.defaultSize].
     */
    val size: AndesThumbnailSize = AndesThumbnailSize.defaultSize,

    /**
     * Text for accessibility and voice over.
     * Default null.
     */
    val accessibilityText: String? = null,

    /**
     * Size of thumbnail addon.
     * Default: [AndesThumbnailAddonSize.DEFAULT].
     */
    val addonSize: AndesThumbnailAddonSize = AndesThumbnailAddonSize.DEFAULT,

    /**
     * Color of thumbnail addon; the addon is only shown when this is set and [enabled] is true.
     * Default null.
     */
    val addonColor: AndesThumbnailAddonColor? = null,

    val enabled: Boolean = true,
) {
    /**
     * Each subtype fixes its Andes content type, which both Thumbnail variants pass on as
     * contentType.
     */
    sealed class ThumbnailContent(val kind: AndesThumbnailContentType) {
        data class Text(val text: String) : ThumbnailContent(AndesThumbnailContentType.TEXT)
        data class Icon(val icon: ImageVector) : ThumbnailContent(AndesThumbnailContentType.ICON)

        /**
         * Data-class equality compares the lambda reference, so two Image values built with fresh
         * lambdas are not equal even when they draw the same thing.
         */
        data class Image(
            val image: @Composable () -> Unit,
        ) : ThumbnailContent(AndesThumbnailContentType.IMAGE)

        /**
         * Same shape as Image; only the reported content type differs, and equality works the same
         * way.
         */
        data class Slot(
            val content: @Composable () -> Unit,
        ) : ThumbnailContent(AndesThumbnailContentType.SLOT)
    }
}
