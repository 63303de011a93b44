/*
 * Carries the resolved settings for one slot row, with its composables and click handler held as
 * lambdas that run only when the row renders. A null content makes AndesXListSlotContent skip the
 * row, while the nullable icon, click and indication are passed through unchanged.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.view

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable

import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical

data class AndesXListSlotItemConfig(
    val content: @Composable (() -> Unit)?,
    val leadingIcon: @Composable (() -> Unit)?,
    val onClick: (() -> Unit)?,
    val paddingVertical: AndesListRowPaddingVertical,
    val paddingHorizontal: AndesListRowPaddingHorizontal,
    val divider: Boolean,
    val enabled: Boolean,
    val indication: Indication?
)
