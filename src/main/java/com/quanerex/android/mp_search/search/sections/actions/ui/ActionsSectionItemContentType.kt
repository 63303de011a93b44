/*
 * Turns a per-action content-type function into an index-based one by looking each index up in the
 * held list first.
 */
package com.quanerex.android.mp_search.search.sections.actions.ui

import com.quanerex.android.mp_search.search.sections.actions.data.Action

internal class ActionsSectionItemContentType(
    private val contentType: (Action) -> Any?,
    private val items: List<Action>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
