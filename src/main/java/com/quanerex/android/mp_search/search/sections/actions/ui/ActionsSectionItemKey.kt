/*
 * Turns a per-action key function into an index-based one; the result type is non-null, so every
 * action must yield a key.
 */
package com.quanerex.android.mp_search.search.sections.actions.ui

import com.quanerex.android.mp_search.search.sections.actions.data.Action

internal class ActionsSectionItemKey(
    private val itemKey: (Action) -> Any,
    private val items: List<Action>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return itemKey(items[index])
    }
}
