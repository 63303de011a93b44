package com.quanerex.android.andes.components.radiobuttongroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

/**
 * The group shared by [AndesRadioButtonGroupRow] and [AndesRadioButtonGroupColumn]: the label and
 * the description come first, then the options, laid out in a row ([rowContent]) or a column
 * ([columnContent]). The group reads as one node to accessibility services, selected or not and
 * disabled when [enabled] is false. [style] overrides the theme's paddings where it sets them.
 */
@Composable
internal fun AndesRadioButtonGroupBase(
    modifier: Modifier = Modifier,
    style: AndesRadioButtonGroupStyle? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    labelContent: (@Composable () -> Unit)? = null,
    descriptionContent: (@Composable () -> Unit)? = null,
    rowContent: (@Composable RowScope.() -> Unit)? = null,
    columnContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    val default = AndesRadioButtonGroupStyle.default()
    val size = (style?.let { default.map(it) } ?: default).size
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                this.selected = selected
                if (!enabled) disabled()
            }
            .padding(
                start = size.paddingStart,
                top = size.paddingTop,
                end = size.paddingEnd,
                bottom = size.paddingBottom,
            ),
    ) {
        labelContent?.invoke()
        descriptionContent?.invoke()
        rowContent?.let { Row(content = it) }
        columnContent?.let { Column(content = it) }
    }
}
