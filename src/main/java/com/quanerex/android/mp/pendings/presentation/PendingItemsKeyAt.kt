/*
 * Adapts a per-item key function to an index, so keys must stay unique across items.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingItem

private fun pendingItemsKeyAt(key: (PendingItem) -> Any, items: List<PendingItem>): (Int) -> Any = { index ->
    key(items[index])
}
