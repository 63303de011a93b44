/*
 * Wraps a Tracker2 for order summary tracking. Its body holds only an empty companion object.
 */
package com.quanerex.android.discounts.payers.summary.tracking

import com.quanerex.android.discounts.payers.core.tracking.Tracker2

class OrderSummaryTracker(private val tracker: Tracker2) {

    companion object
}
