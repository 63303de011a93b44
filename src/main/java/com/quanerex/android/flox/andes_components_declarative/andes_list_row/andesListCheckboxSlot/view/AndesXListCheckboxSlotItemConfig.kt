package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.view

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical

/**
 * Configuration for an individual element of the checkbox list.
 * 
 * @property value Value of the checkbox item
 * @property content Composable function that generates the content of the checkbox
 * @property onClick Optional callback executed when clicked on the checkbox item
 * @property onChange Optional callback executed when checkbox state changes
 * @property enabled Indicates if the checkbox item is enabled
 * @property divider Indicates if a separator line should be shown
 * @property paddingHorizontal Horizontal padding of the checkbox item
 * @property paddingVertical Vertical padding of the checkbox item
 * @property indication Optional Indication for visual click feedback
 * 
 * @see AndesListRowPaddingHorizontal
 * @see AndesListRowPaddingVertical
 * @see Indication
 */
data class AndesXListCheckboxSlotItemConfig(
    val value: String,
    val content: (@Composable (() -> Unit))?,
    val onClick: (() -> Unit)?,
    val onChange: (() -> Unit)?,
    val enabled: Boolean,
    val divider: Boolean,
    val paddingHorizontal: AndesListRowPaddingHorizontal,
    val paddingVertical: AndesListRowPaddingVertical,
    val indication: Indication?
)
