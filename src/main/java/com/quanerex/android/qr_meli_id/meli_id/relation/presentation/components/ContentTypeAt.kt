package com.quanerex.android.qr_meli_id.meli_id.relation.presentation.components

// Maps an item index to the content type of the item at that index
private class ContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Index must be within items; null is a valid content type here.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
