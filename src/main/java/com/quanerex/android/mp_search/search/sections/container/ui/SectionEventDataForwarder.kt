/*
 * Wraps a two-argument event callback as a one-argument function that tags each event payload with
 * the section's id.
 */
package com.quanerex.android.mp_search.search.sections.container.ui

import com.quanerex.android.mp_search.search.sections.SearchSection

internal class SectionEventDataForwarder(
    private val callback: (String, List<Any?>) -> Unit,
    private val section: SearchSection?
) : (List<Any?>) -> Unit {

    override fun invoke(eventData: List<Any?>) {
        // The !! throws a NullPointerException when the section or its id is null.
        callback(section?.id!!, eventData)
    }
}
