/*
 * Keeps a private Tracker passed in at construction and declares only an empty companion object.
 */
package com.quanerex.android.discounts.payers.addresses.tracking

import com.quanerex.android.discounts.payers.core.tracking.Tracker

internal class AddressConfirmTracking(private val tracker: Tracker) {

    companion object
}
