/*
 * Builds the leading thumbnail of a fintech list row. Each companion factory packs one kind of
 * content (an icon, a composable image, a free composable slot or a text) into a ThumbnailProps
 * and wraps it in Implementation, the only subclass, so callers read every setting through props.
 * The factories keep no state, and because they are marked @Composable they can only be called
 * from inside a composition.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailHierarchy
import com.quanerex.android.fuji.fintechui.utils.thumbnail.ThumbnailProps
import com.quanerex.android.fuji.fintechui.utils.thumbnail.ThumbnailProps.ThumbnailContent

/**
 * Every factory below wraps its content in Implementation and fixes the size to
 * AndesThumbnailSize.defaultSize, so callers cannot pick a thumbnail size.
 */
sealed class FintechListRowThumbnail {

    /**
     * This is the only concrete subtype and every factory returns one; as a data class, its
     * equality and copy both go through the single props value.
     */
    data class Implementation(override val props: ThumbnailProps) : FintechListRowThumbnail()

    abstract val props: ThumbnailProps

    companion object {
        @Composable
        @JvmOverloads
        fun icon(
            icon: ImageVector,
            accessibilityText: String? = null,
            colors: AndesThumbnailHierarchy = AndesThumbnailHierarchy.quiet(),
            hasBadge: Boolean = false,
        ): FintechListRowThumbnail = Implementation(
            ThumbnailProps(
                content = ThumbnailContent.Icon2(icon),
                colors = colors,
                hasBadge = hasBadge,
                size = AndesThumbnailSize.defaultSize,
                accessibilityText = accessibilityText,
            ),
        )

        @Composable
        @JvmOverloads
        fun image(
            image: @Composable () -> Unit,
            accessibilityText: String? = null,
            colors: AndesThumbnailHierarchy = AndesThumbnailHierarchy.quiet(),
            hasBadge: Boolean = false,
        ): FintechListRowThumbnail = Implementation(
            ThumbnailProps(
                content = ThumbnailContent.Image2(image),
                colors = colors,
                hasBadge = hasBadge,
                size = AndesThumbnailSize.defaultSize,
                accessibilityText = accessibilityText,
            ),
        )

        /**
         * content comes last so that Kotlin callers can pass it as a trailing lambda, for example
         * slot(hasBadge = true) { ... }.
         */
        @Composable
        @JvmOverloads
        fun slot(
            accessibilityText: String? = null,
            colors: AndesThumbnailHierarchy = AndesThumbnailHierarchy.quiet(),
            hasBadge: Boolean = false,
            content: @Composable () -> Unit,
        ): FintechListRowThumbnail = Implementation(
            ThumbnailProps(
                content = ThumbnailContent.Slot(content),
                colors = colors,
                hasBadge = hasBadge,
                size = AndesThumbnailSize.defaultSize,
                accessibilityText = accessibilityText,
            ),
        )

        /**
         * Unlike the other factories, this one takes no accessibilityText, so that field keeps
         * whatever default ThumbnailProps declares.
         */
        @Composable
        @JvmOverloads
        fun text(
            text: String,
            colors: AndesThumbnailHierarchy = AndesThumbnailHierarchy.quiet(),
            hasBadge: Boolean = false,
        ): FintechListRowThumbnail = Implementation(
            ThumbnailProps(
                content = ThumbnailContent.Text2(text),
                colors = colors,
                hasBadge = hasBadge,
                size = AndesThumbnailSize.defaultSize,
            ),
        )
    }
}
