/*
 * Renders a tag in the given tag style, with content showing a plus sign and the number of
 * placeables passed in. The placeables are only counted here, never measured or placed.
 */
package com.quanerex.android.andes.components.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import com.quanerex.android.andes.components.tag.AndesTag
import com.quanerex.android.andes.components.tag.AndesTagStyle
import com.quanerex.android.andes.components.text.AndesTextStyle

internal class DropdownCountTagLambda(
    private val tag: AndesTagStyle,
    private val placeables: List<Placeable>,
    private val textStyle: AndesTextStyle
) {
    @Composable
    operator fun invoke() {
        // Passes only a style and content to the tag, with no close callback.
        AndesTag(style = tag) {
            DropdownCountText(
                placeables = placeables,
                textStyle = textStyle
            ).invoke()
        }
    }
}
