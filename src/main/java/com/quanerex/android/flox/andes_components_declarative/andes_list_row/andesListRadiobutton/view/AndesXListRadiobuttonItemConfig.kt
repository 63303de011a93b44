/*
 * Describes one radio-button row: the value it selects, optional composable slots for its title,
 * description, images and right or bottom content, and its enabled state, divider, size,
 * horizontal padding, click indication and click handler.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowSize

/**
 * Every slot, the indication and onClick are nullable, so each can be left unset.
 */
data class AndesXListRadiobuttonItemConfig(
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
    val onClick: (() -> Unit)?,
)
