/*
 * Adapts an item-based content type function to the index-based form a lazy list expects by
 * looking up the item at that index.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header

import com.quanerex.android.amountscreen.model.body.dropdown.BottomSheetItem

internal class ItemContentTypeLambda(
    private val contentType: (BottomSheetItem) -> Any?,
    private val items: List<BottomSheetItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items.get(index))
    }
}
