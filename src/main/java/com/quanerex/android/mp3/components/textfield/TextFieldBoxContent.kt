package com.quanerex.android.mp3.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.components.button.ButtonColors
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * A composable function that creates a content box, it makes it clickable and static in size.
 *
 * @property scope The [BoxScope] in which this function is called.
 * @property cornerRadius The radius of the corners of the box.
 * @property collapsedColors The colors used for the collapsed state.
 * @property progress The progress of the animation for the content.
 * @property onClick The callback to be invoked when the box is clicked.
 * @property disabled Whether the box is disabled.
 * @property textValue The value of the text in the box.
 * @property accessibilityText The accessibility text for the box.
 */
internal class TextFieldBoxContent(
    private val scope: BoxScope,
    private val cornerRadius: Dp,
    private val collapsedColors: ButtonColors,
    private val progress: Float,
    private val onClick: (() -> Unit)?,
    private val disabled: Boolean,
    private val textValue: String,
    private val accessibilityText: String,
) {

    /**
     * Display the box element clickable.
     *
     * A [Composable] function that creates a content box, it makes it clickable and static in size.
     */
    @Composable
    operator fun invoke() {
        // matchParentSize sizes the box to the parent after the parent is measured, so it never
        // changes the parent's size. Clipping comes before the background so the fill keeps the
        // rounded corners. The color blends by progress: 0 gives the collapsed background, 1 gives
        // fillPrimary, 0.5 the midpoint.
        Box(
            modifier = with(scope) { Modifier.matchParentSize() }
                .clip(RoundedCornerShape(cornerRadius))
                .background(
                    color = lerp(
                        collapsedColors.backgroundColor.value(FujiTheme.colors),
                        FujiTheme.colors.fillPrimary,
                        progress,
                    ),
                )
                .then(
                    if (onClick != null) {
                        // With a null onClick the box gets neither click handling nor merged
                        // semantics. When disabled, the modifier stays but clicks are turned off.
                        val clickableModifier = Modifier
                            .clickableWhenReady(
                                enabled = !disabled,
                                onClick = onClick,
                            )
                        // Keyed on textValue and accessibilityText, so the semantics lambda is
                        // rebuilt only when one of them changes.
                        val semanticsProperties = remember<SemanticsPropertyReceiver.() -> Unit>(
                            textValue,
                            accessibilityText,
                        ) {
                            {
                                // Falls back to the accessibility text when there is no text to read.
                                val clearTextAccessibilityText = when {
                                    // isBlank also treats whitespace-only text as empty, so spaces
                                    // are never announced.
                                    textValue.isBlank() -> accessibilityText
                                    else -> textValue
                                }
                                contentDescription = clearTextAccessibilityText
                            }
                        }
                        // mergeDescendants makes screen readers treat the box and its children as
                        // one node with this description.
                        clickableModifier
                            .semantics(
                                mergeDescendants = true,
                                properties = semanticsProperties,
                            )
                    } else {
                        Modifier
                    },
                ),
        )
    }
}
