/*
 * Renders a server-driven thumbnail addon by passing its decoded params to AndesThumbnailAddon.
 * Render converts the optional SDUI size to an Andes size and defaults visibility to true. It
 * passes two composable lambdas: one draws an AndesBadge from params.badge, and the other hands
 * off to ThumbnailComponent.RenderThumbnail. The same params.thumbnail value supplies both
 * thumbnailType and the thumbnail content. The "thumbnail_addon" annotation links this class to
 * its component type string.
 */
package com.quanerex.android.fuji.sdui.components.thumbnail.addon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.badge.AndesBadge
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailAddon
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize
import com.quanerex.android.fuji.sdui.components.thumbnail.ThumbnailComponent
import com.quanerex.android.fuji.sdui.components.thumbnail.thumbnailTypeOf
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

@Serializable
@FujiSDUIComponentType("thumbnail_addon")
data class ThumbnailAddonComponent(
    override val id: String,
    override val params: ThumbnailAddonParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<ThumbnailAddonParams> {

    /**
     * The size when has no else branch, so adding a ThumbnailAddonSize constant stops compilation
     * until it is mapped here.
     */
    @Composable
    override fun Render(modifier: Modifier) {
        // Maps the SDUI size to the Andes addon size, falling back to the Andes default when absent
        val sizeToUse = when (params.size) {
            null -> AndesThumbnailAddonSize.Default
            ThumbnailAddonSize.X_SMALL -> AndesThumbnailAddonSize.XSmall
            ThumbnailAddonSize.SMALL -> AndesThumbnailAddonSize.Small
            ThumbnailAddonSize.MEDIUM -> AndesThumbnailAddonSize.Medium
            ThumbnailAddonSize.LARGE -> AndesThumbnailAddonSize.Large
            ThumbnailAddonSize.X_LARGE -> AndesThumbnailAddonSize.XLarge
            ThumbnailAddonSize.HUGE -> AndesThumbnailAddonSize.Huge
            ThumbnailAddonSize.X_HUGE -> AndesThumbnailAddonSize.XHuge
            ThumbnailAddonSize.MEGA -> AndesThumbnailAddonSize.Mega
        }

        // The badge and thumbnail lambdas run only where AndesThumbnailAddon invokes them, and a
        // null visible shows the addon.
        AndesThumbnailAddon(
            modifier = modifier,
            title = params.title,
            thumbnailType = thumbnailTypeOf(params.thumbnail),
            addonSize = sizeToUse,
            visible = params.visible ?: true,
            badge = { AndesBadge(type = badgeTypeFor(params.badge)) },
            thumbnail = { ThumbnailComponent.RenderThumbnail(params.thumbnail) }
        )
    }
}
