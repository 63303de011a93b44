/*
 * Sizes the image inside a modal and exposes that size to nested content. When invoked inside a
 * BoxWithConstraints, it reads the box's maxWidth and the style's size and dismiss flag, picks a
 * width and height, and merges them into the current image style. It then renders the wrapped
 * content under that merged style.
 */
package com.quanerex.android.andes.components.modal

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.quanerex.android.andes.components.image.AndesImageStyle
import com.quanerex.android.andes.components.image.LocalAndesImageStyle

private class ModalBoxContent(
    private val style: AndesModalStyle,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val size = style.size
        // If showDismiss is true, the width is the box width divided by iconSize, so a 360dp box
        // with iconSize 4 gives 90dp; otherwise it is size.minHeight. A null flag throws
        // IllegalArgumentException.
        val imageWidth =
            if (style.contentVariation
                    .showDismiss
                    ?: throw IllegalArgumentException("This value must not be null")
            ) {
                scope.maxWidth / size.iconSize
            } else {
                size.minHeight
            }

        // The same flag picks the height: the full box width when showDismiss is true, or
        // size.maxHeight when it is false.
        val imageHeight =
            if (style.contentVariation
                    .showDismiss
                    ?: throw IllegalArgumentException("This value must not be null")
            ) {
                scope.maxWidth
            } else {
                size.maxHeight
            }

        // Nested image composables read the merged style only within this block.
        CompositionLocalProvider(
            LocalAndesImageStyle provides LocalAndesImageStyle.current.merge(
                AndesImageStyle(
                    width = imageWidth,
                    height = imageHeight,
                ),
            ),
        ) {
            ModalInnerContent(content).invoke()
        }
    }
}
