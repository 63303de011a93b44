/*
 * Turns a per-item content type function into the index-based form a lazy list asks for.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingItem

private fun pendingItemsContentTypeAt(contentType: (PendingItem) -> Any?, items: List<PendingItem>): (Int) -> Any? = { contentType(items[it]) }
