/*
 * Holds the current search query and icon strings in one process-wide singleton whose fields any
 * caller can change.
 */
package com.quanerex.android.discounts.payers.search.util

import com.quanerex.android.commons.serialization.annotations.Model

@Model
object SearchHistory {
    var currentSearchIcon: String? = null
    var currentCloseIcon: String? = null
    var currentQuery: String? = null
}
