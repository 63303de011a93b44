/*
 * Lazy-list key: the card id, or sectionId when there is no card. The index is ignored.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingItem

internal val ItemsIndexedKey: (Int, PendingItem) -> Any = { _, item ->
    item.card?.id ?: item.sectionId
}
