@file:JvmName("AndesRadioButtonGroupColumnKt")
package com.quanerex.android.andes.components.radiobuttongroup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [AndesRadioButtonGroupColumn] is an empty column with a selectable [selected] and [enabled] configuration.
 * Note that you should provide a [labelContent] and [descriptionContent] so that its suitable for accessibility.
 * the [content] will show the final aspect just as you create it. Consider using an [AndesMenuItem]
 * for a faster implementation.
 *
 * @param modifier modifier to apply to this radio group column
 * @param style the custom style for this columnRadio
 * @param selected define if the radioButtonGroup is selected
 * @param enabled define if the radioButton is enabled and clickable
 * @param labelContent it is a composable lambda expression, it should provide suitable label information for accessibility
 * @param descriptionContent composable lambda expression, it should provide suitable label description information for accessibility
 * @param content the content of this Column.
 */
@Composable
fun AndesRadioButtonGroupColumn(
    modifier: Modifier = Modifier,
    style: AndesRadioButtonGroupStyle? = LocalAndesRadioButtonGroupStyle.current,
    selected: Boolean = false,
    enabled: Boolean = true,
    labelContent: (@Composable () -> Unit)? = null,
    descriptionContent: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // The content goes through columnContent, the parameter typed for ColumnScope, while the row
    // variant uses rowContent. Style can be null here when neither the caller nor a
    // LocalAndesRadioButtonGroupStyle provider supplies one, because that local defaults to null.
    // It is passed on unchanged.
    AndesRadioButtonGroupBase(
        modifier = modifier,
        style = style,
        enabled = enabled,
        selected = selected,
        labelContent = labelContent,
        descriptionContent = descriptionContent,
        columnContent = content
    )
}
