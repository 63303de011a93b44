/*
 * Lets an item-based content-type function be called with an index by reading the element at that
 * index from the held list.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

internal class BottomSheetActionItemContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
