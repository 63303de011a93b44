/*
 * Draws a server-driven thumbnail tagged "thumbnail_meli_plus" by turning its decoded params into
 * the design-system MeliPlus thumbnail. The component keeps no state. Each Render call maps the
 * params and draws FujiThumbnail.MeliPlus with the caller's modifier.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail.meliplus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.sdui.components.thumbnail.toFujiThumbnailContent
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType(value = "thumbnail_meli_plus")
class ThumbnailMeliPlusComponent : FujiSDUIComponent<ThumbnailMeliPlusParams> {

    @Composable
    override fun Render(params: ThumbnailMeliPlusParams, modifier: Modifier) {
        // The serialized content has to become the design-system content type before the
        // properties can be built.
        val thumbnailContent = params.content.toFujiThumbnailContent()
        // Size and hierarchy are unwrapped to their design-system values through value, and the
        // two flags pass through unchanged.
        FujiThumbnail.MeliPlus(
            properties = FujiThumbnailProperties.MeliPlus(
                content = thumbnailContent,
                size = params.size.value,
                hierarchy = params.hierarchy.value,
                imageStroke = params.imageStroke,
                disabled = params.disabled,
            ),
            modifier = modifier
        )
    }
}
