/*
 * Draws a thumbnail clipped by CustomCutoutShape and overlays a MeliPlus icon image on top of it.
 * The Box aligns both children to the bottom centre, so the icon sits over the notch. The
 * thumbnail is drawn first, so the icon is painted above it.
 */
package com.quanerex.android.mp3.components.thumbnail.meliplus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties

@Composable
fun FujiThumbnailMeliPlus(
    properties: FujiThumbnailProperties.MeliPlus,
    modifier: Modifier = Modifier
) {
    val containerSize = properties.size.thumbnailSize.containerSize
    Box(
        modifier = modifier.size(containerSize),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Maps the MeliPlus properties onto Simple ones. Every field is passed through unchanged
        // except size, which becomes the enum's thumbnailSize.
        FujiThumbnail.Simple(
            properties = FujiThumbnailProperties.Simple(
                onClick = properties.onClick,
                content = properties.content,
                disabled = properties.disabled,
                hierarchy = properties.hierarchy,
                size = properties.size.thumbnailSize,
                imageStroke = properties.imageStroke
            ),
            modifier = Modifier.clip(CustomCutoutShape())
        )

        // The icon is a quarter of the container's height and 2.63 times as wide as it is tall.
        // For a 48dp container that gives a 12dp by about 31.6dp icon. This fits inside the 34 by
        // 14 notch when the thumbnail is as wide as the container.
        FujiImage(
            properties = FujiImageProperties(source = FujiImageSource.Icon.MeliPlus(size = properties.size.iconSize)),
            modifier = Modifier
                .height(containerSize * 0.25f)
                .aspectRatio(2.63f)
                .fujiSkeletonable()
        )
    }
}
