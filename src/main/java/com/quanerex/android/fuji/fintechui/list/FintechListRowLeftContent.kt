/*
 * Models what sits on the left of a fintech list row as one of two cases: a thumbnail with an
 * optional addon color, or a vector icon. The case classes are internal, so code outside the
 * module builds them only through the two companion factories.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonColor

sealed class FintechListRowLeftContent {

    internal data class Thumbnail(
        val thumbnail: FintechListRowThumbnail,
        val thumbnailAddonColor: AndesThumbnailAddonColor? = null
    ) : FintechListRowLeftContent()

    internal data class Icon(val icon: ImageVector) : FintechListRowLeftContent()

    companion object {
        @Composable
        @JvmOverloads
        fun thumbnail(
            thumbnail: FintechListRowThumbnail,
            thumbnailAddonColor: AndesThumbnailAddonColor? = null
        ): FintechListRowLeftContent {
            return Thumbnail(
                thumbnail = thumbnail,
                thumbnailAddonColor = thumbnailAddonColor
            )
        }

        @Composable
        fun icon(icon: ImageVector): FintechListRowLeftContent {
            return Icon(
                icon = icon
            )
        }
    }
}
