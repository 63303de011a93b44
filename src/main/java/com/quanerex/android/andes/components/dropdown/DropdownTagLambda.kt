/*
 * Renders a closable tag in the given style, with a plus-prefixed count as its content.
 */
package com.quanerex.android.andes.components.dropdown

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.tag.AndesTag
import com.quanerex.android.andes.components.tag.AndesTagStyle
import com.quanerex.android.andes.components.text.AndesTextStyle

internal class DropdownTagLambda(
    private val tag: AndesTagStyle,
    private val onClose: (Boolean) -> Unit,
    private val count: Int,
    private val textStyle: AndesTextStyle
) {
    @Composable
    operator fun invoke() {
        // Closing the tag always calls onClose with true, so from here the handler never receives
        // false.
        AndesTag(style = tag, onClose = { onClose(true) }) {
            DropdownTagCountText(
                count = count,
                textStyle = textStyle
            ).invoke()
        }
    }
}
