/*
 * Renders a server-driven "image" element: the key is loaded as a remote image, the content mode
 * becomes the content scale, and an optional frame fixes the size.
 */
package com.quanerex.android.mp3.sdui.components.image

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("image")
class ImageComponent : FujiSDUIComponent<ImageParams> {

    @Composable
    override fun Render(
        params: ImageParams,
        modifier: Modifier,
    ) {
        val frame = params.frame
        // Frame values are plain integers read as dp, so a frame with height 120 and width 200
        // gives a box 200.dp wide and 120.dp tall.
        val frameModifier = if (frame != null) {
            Modifier
                .width(frame.width.dp)
                .height(frame.height.dp)
        } else {
            // Without a frame, the empty Modifier adds nothing, so the size comes only from the
            // caller's modifier and the image itself.
            Modifier
        }

        // The frame size is chained after the caller's modifier rather than replacing it.
        FujiImage(
            properties = FujiImageProperties(
                source = FujiImageSource.Remote(url = params.key),
                contentScale = params.contentMode.value
            ),
            modifier = modifier.then(frameModifier)
        )
    }
}
