/*
 * Groups immutable parameter holders for four thumbnail variants: badge, MeliPlus, simple and
 * stacked. Each holder pairs the content to draw with size, style or hierarchy choices, boolean
 * flags and an optional click callback, all defaulted so only the content is required. The
 * @Immutable marker tells Compose the fields never change after construction.
 */
package com.quanerex.android.mp3.components.thumbnail

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.thumbnail.badge.FujiThumbnailBadgeSize
import com.quanerex.android.mp3.components.thumbnail.meliplus.FujiThumbnailMeliPlusSize
import com.quanerex.android.mp3.components.thumbnail.simple.FujiThumbnailSimpleHierarchy

/**
 * Serves only as a namespace; it holds no state and no functions.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
object FujiThumbnailProperties {

    /**
     * Unlike the other holders, carries a badge feedback style instead of a hierarchy and has no
     * disabled flag.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Badge(
        val content: FujiThumbnailContent,
        val size: FujiThumbnailBadgeSize = FujiThumbnailBadgeSize.SIZE_24,
        val style: FujiBadgeFeedbackStyle = FujiBadgeFeedbackStyle.Informative(),
        val onClick: (() -> Unit)? = null
    )

    /**
     * Uses its own size type, defaulting to SIZE_48, while sharing the simple hierarchy type with
     * Simple and Stacked.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class MeliPlus(
        val content: FujiThumbnailContent,
        val size: FujiThumbnailMeliPlusSize = FujiThumbnailMeliPlusSize.SIZE_48,
        val hierarchy: FujiThumbnailSimpleHierarchy = FujiThumbnailSimpleHierarchy.NEUTRAL,
        val imageStroke: Boolean = false,
        val disabled: Boolean = false,
        val onClick: (() -> Unit)? = null,
    )

    /**
     * Border can be set in two places: the deprecated imageStroke flag here and, per its
     * deprecation message, on FujiThumbnailContent.Image.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Simple(
        val content: FujiThumbnailContent,
        val size: FujiThumbnailSize = FujiThumbnailSize.SIZE_24,
        val hierarchy: FujiThumbnailSimpleHierarchy = FujiThumbnailSimpleHierarchy.NEUTRAL,
        @Deprecated("Use the imageStroke parameter inside FujiThumbnailContent.Image to define the border.")
        val imageStroke: Boolean = false,
        val disabled: Boolean = false,
        val onClick: (() -> Unit)? = null
    )

    /**
     * Takes a list of contents rather than one, and nothing here checks its size. Defaults differ
     * from Simple: SIZE_32 and LOUD.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Stacked(
        val thumbnails: List<FujiThumbnailContent>,
        val size: FujiThumbnailSize = FujiThumbnailSize.SIZE_32,
        val hierarchy: FujiThumbnailSimpleHierarchy = FujiThumbnailSimpleHierarchy.LOUD,
        val disabled: Boolean = false,
        val imageStroke: Boolean = false,
        val prioritizeFirst: Boolean = false,
        val onClick: (() -> Unit)? = null
    )
}
