/*
 * Turns a key function for an item into a lookup by index: it fetches items[index] and passes it
 * to key, so an index out of range throws.
 */
package com.quanerex.android.mp_search.search.sections.actions.ui

private class ActionsSectionItemsKey(private val key: (Any?) -> Any?,
                                     private val items: List<Any?>): (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val actualKey = items[index]
        return key(actualKey)
    }
}
