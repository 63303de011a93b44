/*
 * Holds everything one row needs: nullable composable slots, an optional click handler, size,
 * horizontal padding, divider and enabled flags, and an optional indication.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.view

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowSize

/**
 * AndesXListContent takes this class apart by position, so the field order here is part of its
 * contract.
 */
data class AndesXListItemConfig(
    val title: @Composable (() -> Unit)?,
    val description: @Composable (() -> Unit)?,
    val icon: @Composable (() -> Unit)?,
    val thumbnail: @Composable (() -> Unit)?,
    val rightTopContent: @Composable (() -> Unit)?,
    val rightBottomContent: @Composable (() -> Unit)?,
    val bottomContent: @Composable (() -> Unit)?,
    val onClick: (() -> Unit)?,
    val size: AndesListRowSize,
    val paddingHorizontal: AndesListRowPaddingHorizontal,
    val divider: Boolean,
    val enabled: Boolean,
    val indication: Indication?
)
