/*
 * Wraps a Tracker2 so confirm-shipping friction events reach analytics.
 */
package com.quanerex.android.discounts.payers.confirmShipping.tracking

import com.quanerex.android.discounts.payers.core.tracking.Tracker2

class ConfirmShippingTracker(val tracker: Tracker2) {
    companion object
}
