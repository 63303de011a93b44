@file:JvmName("AndesRadioButtonGroupRowKt")
package com.quanerex.android.andes.components.radiobuttongroup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [AndesRadioButtonGroupRow] is an empty row with a selectable [selected] and [enabled] configuration.
 * Note that you should provide a [labelContent] and [descriptionContent] so that its suitable for accessibility.
 * the [content] will show the final aspect just as you create it. Consider using an [AndesMenuItem]
 * for a faster implementation.
 *
 * @param modifier modifier to apply to this row radio group
 * @param style the custom style for this rowRadio
 * @param selected define if the radioButtonGroup is selected
 * @param enabled define if the radioButton is enabled and clickable
 * @param labelContent it is a composable lambda expression, it should provide suitable label information for accessibility
 * @param descriptionContent composable lambda expression, it should provide suitable label description information for accessibility
 * @param content the content of this Row.
 */
@Composable
fun AndesRadioButtonGroupRow(
    modifier: Modifier = Modifier,
    style: AndesRadioButtonGroupStyle? = LocalAndesRadioButtonGroupStyle.current,
    selected: Boolean = false,
    enabled: Boolean = true,
    labelContent: (@Composable () -> Unit)? = null,
    descriptionContent: (@Composable () -> Unit)? = null,
    content: @Composable RowScope.() -> Unit
) {
    // The content goes through rowContent, the parameter typed for RowScope, while the column
    // variant uses columnContent. Style is null when neither the caller nor a
    // LocalAndesRadioButtonGroupStyle provider supplies one, because that local defaults to null.
    // It is passed on as is.
    AndesRadioButtonGroupBase(
        modifier = modifier,
        style = style,
        enabled = enabled,
        selected = selected,
        labelContent = labelContent,
        descriptionContent = descriptionContent,
        rowContent = content
    )
}
