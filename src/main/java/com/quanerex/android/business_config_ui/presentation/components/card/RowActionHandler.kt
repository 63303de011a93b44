/*
 * Adapts BusinessConfigCardView callbacks to a two-argument function. Kinds 0 and 1 read the pair
 * as a Row and its Int position, for item clicks and switch changes. Every other kind reads the
 * pair as a message id and a row id and closes that row message.
 */
package com.quanerex.android.business_config_ui.presentation.components.card

import com.quanerex.android.business_config_ui.model.Row

class RowActionHandler(
    private val owner: BusinessConfigCardView,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val row = p1 as Row
                val position = p2 as Int
                owner.onItemClickListener(row, position)
            }

            1 -> {
                val row = p1 as Row
                val position = p2 as Int
                owner.onSwitchChangeListener(row, position)
            }

            else -> {
                val id = p1 as String
                val rowId = p2 as String
                owner.onMessageRowDidClose(id, rowId)
            }
        }
    }
}
