/*
 * Holds a Tracker privately; neither the class nor its empty companion defines any methods.
 */
package com.quanerex.android.discounts.payers.search.tracking

import com.quanerex.android.discounts.payers.core.tracking.Tracker

class SearchTracker(private val tracker: Tracker) {
    companion object
}
