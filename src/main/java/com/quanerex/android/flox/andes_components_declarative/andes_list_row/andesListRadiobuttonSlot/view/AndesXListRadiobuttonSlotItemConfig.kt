/*
 * Describes one radio row: its value, optional content and callbacks, and its look.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.view

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical

/**
 * value forms the radio id as groupId_value and is matched against the selected value; a row with
 * null content is still registered but not drawn.
 */
data class AndesXListRadiobuttonSlotItemConfig(
    val value: String,
    val content: (@Composable () -> Unit)?,
    val onClickRadio: (() -> Unit)?,
    val onClickRow: (() -> Unit)?,
    val enabled: Boolean,
    val divider: Boolean,
    val paddingHorizontal: AndesListRowPaddingHorizontal,
    val paddingVertical: AndesListRowPaddingVertical,
    val indication: Indication?
)
