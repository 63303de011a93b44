package com.quanerex.android.qr_meli_id.meli_id.relation.presentation.components

// Maps an item index to the key of the item at that index
private class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * Index must be within items; the key for each item must be non-null.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
