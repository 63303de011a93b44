/*
 * Renders one row of a lazy list by casting the entry at index to StoreDetailItemModel and passing
 * it, with the event callback, to StoreDetailItem.
 */
package com.quanerex.android.cash_rails.map.presentation.stores.composables.screen.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quanerex.android.cash_rails.ui_component.store.detailitem.model.StoreDetailItemModel

// Used for the list of stores items
@Composable
internal fun StoreListItemContent(
    scope: LazyItemScope,
    index: Int,
    items: List<Any?>,
    onEvent: (BacenBusinessEvent) -> Unit,
) {
    // The cast throws ClassCastException if this entry is null or of another type, so every index
    // passed here must hold a store model.
    val item = items[index] as StoreDetailItemModel
    StoreDetailItem(item, onEvent)
}
