@file:JvmName("AndesEmptyStateIconKt")
package com.quanerex.android.andes.components.emptystate

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.text.LocalAndesTextStyle

/**
 * An EmptyStateIcon is a component that displays an empty state message with a thumbnail.
 *
 * @param modifier modifiers for the emptyState.
 * @param style the emptyState style, merged with the one provided by [emptyStateLocal].
 * @param text composable shown as the message.
 * @param thumbnail composable shown as the thumbnail.
 */
@Composable
fun AndesEmptyStateIcon(
    modifier: Modifier = Modifier,
    style: AndesEmptyStateStyle? = emptyStateLocal.current,
    text: @Composable () -> Unit,
    thumbnail: @Composable () -> Unit
) {
    // The merged style shadows the parameter, and everything below reads this one.
    val style = style?.let { mergeStyles(emptyStateLocal, it) } ?: emptyStateLocal.current
    // This starts false, so the first frame centers the row vertically until text layout reports
    // otherwise.
    val multiline = remember { mutableStateOf(false) }

    // Merging descendants lets the thumbnail and text be read as one accessibility node.
    val accessibleModifier = componentName(modifier.semantics(mergeDescendants = true) { }, true, "AndesEmptyStateIcon")

    Box(
        modifier = accessibleModifier,
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = if (multiline.value) Alignment.Top else Alignment.CenterVertically) {
            // Empty cleared semantics keep the thumbnail out of the accessibility tree.
            Box(contentAlignment = Alignment.Center, modifier = Modifier.clearAndSetSemantics { }) {
                thumbnail()
            }
            Spacer(Modifier.width(style.size.withIconSpacing))
            // The check needs a text indent on the style, or the !! throws; for example, width 200
            // against a last line ending at 120 with rest indent 0 gives true.
            val newStyle =
                style.size.withIconDescriptionTextStyle.copyLayout(onTextLayout = { around ->
                    // Aligns the row to the top once the text wraps or holds a line break
                    val haveBreakLineChar =
                        around.layoutInput.text.indexOf('\n') > Constants.NO_BREAK_LINE
                    val measure =
                        around.size.width > around.getHorizontalPosition(
                            around.getLineEnd(
                                around.lineCount - Constants.LAST_LINE
                            ), usePrimaryDirection = true
                        ) + around.layoutInput.style.textIndent!!.restLine.value
                    multiline.value = measure || haveBreakLineChar
                })
            // The text reads the layout callback through this local, so text that ignores
            // LocalAndesTextStyle never updates multiline.
            CompositionLocalProvider(LocalAndesTextStyle provides newStyle) {
                text()
            }
        }
    }
}
