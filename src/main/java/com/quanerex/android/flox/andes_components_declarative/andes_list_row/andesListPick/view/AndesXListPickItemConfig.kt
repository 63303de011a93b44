/*
 * Describes one pick row. Its value identifies the row within its group and is what gets selected,
 * while the composable slots and flags go straight to AndesListRowPick, with null slots forwarded
 * as null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.view

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowSize

internal data class AndesXListPickItemConfig(
    val value: String,
    val title: @Composable () -> Unit,
    val description: (@Composable () -> Unit)?,
    val icon: (@Composable () -> Unit)?,
    val thumbnail: (@Composable () -> Unit)?,
    val trailingTopContent: (@Composable () -> Unit)?,
    val trailingBottomContent: (@Composable () -> Unit)?,
    val bottomContent: (@Composable () -> Unit)?,
    val enabled: Boolean,
    val divider: Boolean,
    val size: AndesListRowSize,
    val paddingHorizontal: AndesListRowPaddingHorizontal,
    val indication: Indication?,
)
