package com.quanerex.android.andes.components.textfield

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * This class builds the content of the AndesTextFieldBase: it pads the content by the size's top padding and
 * tints the size's text style with the text color before handing everything to [showTextFieldFooter].
 *
 * @param size size of the TextField.
 */
@Suppress("LongParameterList")
internal class AndesTextFieldBaseContent(
    private val size: AndesTextFieldSize,
    private val colors: AndesTextFieldColors,
    private val content: @Composable () -> Unit,
    private val hasContent: Boolean,
    private val footer: @Composable () -> Unit,
    private val enabled: Boolean,
    private val isFocused: Boolean
) {

    /**
     * Renders the content together with its footer.
     */
    @Composable
    operator fun invoke() = showTextFieldFooter(
            contentPadding = Modifier.padding(
                top = size.paddingTop
            ),
            textStyle = size.textStyle.copy(color = colors.textColor),
            content = content,
            hasContent = hasContent,
            footer = footer,
            enabled = enabled,
            isFocused = isFocused
        )
}
