/*
 * Gives a key function that returns null for any item.
 */
package com.quanerex.android.mp_search.search.sections.actions.ui

private object ActionsSectionItemsDefaultKey : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = null
}
