/*
 * Turns an item-to-content-type function into an index-based one over a fixed item list.
 */
package com.mercadopago.mpos.fcu.features.identification.compose

private class ContentTypeByIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
