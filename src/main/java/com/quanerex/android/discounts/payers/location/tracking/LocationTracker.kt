/*
 * Wraps a Tracker, exposing it through the tracker property.
 */
package com.quanerex.android.discounts.payers.location.tracking

import com.quanerex.android.discounts.payers.core.tracking.Tracker

class LocationTracker(val tracker: Tracker) {

    companion object
}
