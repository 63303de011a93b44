/*
 * Renders the server-driven type "thumbnail_stacked" by converting each decoded
 * ThumbnailStackedParams into stacked thumbnail properties and passing them, with the caller's
 * modifier, to FujiThumbnail.Stacked.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail.stacked

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.sdui.components.thumbnail.toFujiThumbnailContent
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

/**
 * SDUI component for FujiUI Thumbnail Stacked.
 */
@FujiSDUIType("thumbnail_stacked")
class ThumbnailStackedComponent : FujiSDUIComponent<ThumbnailStackedParams> {

    /**
     * Renders the component.
     *
     * @param params Component parameters.
     * @param modifier Modifier instance.
     */
    @Composable
    override fun Render(params: ThumbnailStackedParams, modifier: Modifier) {
        // Converts each entry in server order, so the stack keeps that order; an empty list stays
        // empty.
        val thumbnails = params.thumbnails.map { t -> t.toFujiThumbnailContent() }
        // Size and hierarchy are unwrapped with .value, so when the payload omits them the
        // parameter defaults SIZE_24 and NEUTRAL still apply.
        FujiThumbnail.Stacked(
            FujiThumbnailProperties.Stacked(
                thumbnails = thumbnails,
                size = params.size.value,
                hierarchy = params.hierarchy.value,
                disabled = params.disabled,
                imageStroke = params.imageStroke
            ),
            modifier = modifier
        )
    }
}
