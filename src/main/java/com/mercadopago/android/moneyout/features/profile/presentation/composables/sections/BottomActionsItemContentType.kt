/*
 * Turns a per-item content-type function into an index-based one by looking up items[index].
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections

class BottomActionsItemContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
