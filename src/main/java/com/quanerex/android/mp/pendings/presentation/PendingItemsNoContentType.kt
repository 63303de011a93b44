/*
 * Supplies a content type function that gives null for every item.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingItem

private fun pendingItemsNoContentType(): (PendingItem) -> Any? = { _ -> null }
