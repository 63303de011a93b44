/*
 * Turns a function that gives an item's content type into a lookup by index: it fetches
 * items[index] and passes that item to contentType.
 */
package com.quanerex.android.mp_search.search.sections.actions.ui

private class ActionsSectionItemsContentType(private val contentType: (Any?) -> Any?,
                                             private val items: List<Any?>): (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val actualContentType = items[index]
        return contentType(actualContentType)
    }
}
