/*
 * Builds the content of one lazy-list row from the RelationRowState at an index, handing its text
 * to RelationRow along with a remembered click handler.
 */
package com.quanerex.android.qr_meli_id.meli_id.relation.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.states.RelationRowState

private class RelationRowItemContent(
        private val items: List<RelationRowState>,
        private val onActionClick: (RelationRowState) -> Unit
) {
        @Composable
        operator fun LazyItemScope.invoke(index: Int) {
            val item = items[index]
            val title = item.title
            // Missing subtitle, detail and extra become empty strings, so RelationRow gets
            // non-null text.
            val subtitle = item.subtitle ?: ""
            val extra = item.detail ?: ""
            val amount = item.extra ?: ""
            
            // Keyed on item and onActionClick, so the handler is reused across recompositions
            // until either changes.
            val handler = remember(item, onActionClick) {
                RowActionHandler(item, onActionClick)
            }
            
            RelationRow(
                title,
                subtitle,
                extra,
                amount,
                null,
                handler
            )
        }
}
