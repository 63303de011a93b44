/*
 * Keeps the filter modal's current choices as a map from filter tag to value, along with the list
 * of sections shown in the modal. The view seeds this map when content is set, and result maps
 * passed to mergeResults can overwrite entries.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.presenter

import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterDtoMarker
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterSection
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalListener
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalSwitchListener
import com.quanerex.android.instore_ui_components.core.filtermodal.view.FilterModalViewCallback
import com.quanerex.android.instore_ui_components.core.internal.tracking.FilterModalTracker

class FilterModalPresenter(
    val filterModalContent: FilterDtoMarker,
    val view: FilterModalViewCallback,
    var listener: FilterModalListener?,
    val filterModalTracker: FilterModalTracker
) : FilterModalSwitchListener {

    /**
     * Keys are filter tags. Values come from putSelection, from mergeResults, or from switch
     * states that the view writes as "true" or "false" strings. The view sends the whole map in
     * its load tracking event.
     */
    val filterValues = HashMap<Any, Any>()

    /**
     * This is lateinit, so the view must assign it before anything reads it.
     */
    lateinit var sections: MutableList<Any>

    // Stores the first selected value of the section under its tag, or "none" when nothing is selected.
    fun putSelection(
        section: FilterSection
    ) {
        val list = section.filters().filter {
            it.selected()
        }
        if (list.isNotEmpty()) {
            filterValues[list.first().tag()] = list.first().value()
        } else {
            // The section needs at least one filter, because first() throws on an empty list.
            filterValues[section.filters().first().tag()] = "none"
        }
    }

    /**
     * Each incoming entry replaces any existing value under the same tag, so the last merged
     * result wins.
     */
    fun mergeResults(results: HashMap<Any, Any>) {
        results.entries.forEach {
            filterValues[it.key] = it.value
        }
    }
}
