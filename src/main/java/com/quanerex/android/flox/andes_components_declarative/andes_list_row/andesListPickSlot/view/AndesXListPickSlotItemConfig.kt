/*
 * Describes one row of the pick-slot list: value is matched against the selected values and forms
 * its pick id, a null content draws no row, and the other fields style the row.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.view

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical

data class AndesXListPickSlotItemConfig(
    val value: String,
    val content: (@Composable () -> Unit)?,
    val enabled: Boolean,
    val divider: Boolean,
    val paddingHorizontal: AndesListRowPaddingHorizontal,
    val paddingVertical: AndesListRowPaddingVertical,
    val indication: Indication?
)
