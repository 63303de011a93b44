/*
 * Builds index-to-key and index-to-content-type lambdas over a list.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.ui

internal fun itemsIndexedKey(
    key: (index: Int, item: Any) -> (Any),
    items: List<Any>
): (Int) -> Any {
    return { index -> key(index, items[index]) }
}

internal fun itemsIndexedContentType(items: List<Any>): (Int) -> Any? {
    return { index ->
        items[index]
        // Always null; the lookup above still throws on a bad index.
        null
    }
}
