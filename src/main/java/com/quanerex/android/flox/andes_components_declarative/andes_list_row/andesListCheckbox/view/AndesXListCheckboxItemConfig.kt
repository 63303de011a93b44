/*
 * Describes one checkbox row: the string value it stands for, optional composable slots for its
 * text, media and side content, and its layout and click settings.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowSize

/**
 * The slot lambdas, indication and onRowClick may all be null, but enabled, divider, size and
 * paddingHorizontal have no defaults, so every caller must supply them.
 */
data class AndesXListCheckboxItemConfig(
    val value: String,
    val title: @Composable (() -> Unit)?,
    val description: @Composable (() -> Unit)?,
    val icon: @Composable (() -> Unit)?,
    val thumbnail: @Composable (() -> Unit)?,
    val rightTopContent: @Composable (() -> Unit)?,
    val rightBottomContent: @Composable (() -> Unit)?,
    val bottomContent: @Composable (() -> Unit)?,
    val enabled: Boolean,
    val divider: Boolean,
    val size: AndesListRowSize,
    val paddingHorizontal: AndesListRowPaddingHorizontal,
    val indication: Indication?,
    val onRowClick: (() -> Unit)?
)
