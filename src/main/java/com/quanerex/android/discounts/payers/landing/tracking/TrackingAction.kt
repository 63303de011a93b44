/*
 * Pairs an action type name with the Tracker that records it.
 */
package com.quanerex.android.discounts.payers.landing.tracking

import com.quanerex.android.discounts.payers.core.tracking.Tracker

class TrackingAction(val actionType: String, val tracker: Tracker) {
    companion object
}
