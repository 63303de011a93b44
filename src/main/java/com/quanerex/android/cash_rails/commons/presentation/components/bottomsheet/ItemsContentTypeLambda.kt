/*
 * Gives the lazy list a content type for each position by applying contentType to the item at that
 * index.
 */
package com.quanerex.android.cash_rails.commons.presentation.components.bottomsheet

import kotlin.jvm.internal.Lambda

class ItemsContentTypeLambda(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : Lambda<Any?>(1),
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
