/*
 * Holds a color, lists of ids and a mutable showAware flag.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Aware(
    val color: String,
    val ids: List<String>? = mutableListOf(),
    var shownIds: List<String>? = mutableListOf(),
    var showAware: Boolean = false
) {
    /**
     * Keeps only shownIds, replacing null with an empty list; the other fields get empty or false
     * defaults.
     */
    constructor(shownIds: List<String>?) : this("", ArrayList(), shownIds ?: ArrayList(), false)
}
