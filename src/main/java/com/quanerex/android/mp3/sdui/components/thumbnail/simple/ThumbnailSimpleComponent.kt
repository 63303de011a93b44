/*
 * Draws a server-driven simple thumbnail by mapping the decoded params onto FujiThumbnail.Simple.
 * Content goes through toFujiThumbnailContent, size and hierarchy pass their value, and the stroke
 * and disabled flags and the caller's modifier are forwarded unchanged.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail.simple

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.sdui.components.thumbnail.toFujiThumbnailContent
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("thumbnail_simple")
class ThumbnailSimpleComponent : FujiSDUIComponent<ThumbnailSimpleParams> {

    @Composable
    override fun Render(params: ThumbnailSimpleParams, modifier: Modifier) {
        // No state or defaults are added here, so every default value comes from
        // ThumbnailSimpleParams.
        FujiThumbnail.Simple(
            properties = FujiThumbnailProperties.Simple(
                content = params.content.toFujiThumbnailContent(),
                size = params.size.value,
                hierarchy = params.hierarchy.value,
                imageStroke = params.imageStroke,
                disabled = params.disabled,
            ),
            modifier = modifier
        )
    }
}
