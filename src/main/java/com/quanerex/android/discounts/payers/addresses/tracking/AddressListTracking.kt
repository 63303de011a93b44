/*
 * Unlike the other tracking classes here, this class is public and exposes its Tracker as a
 * readable property.
 */
package com.quanerex.android.discounts.payers.addresses.tracking

import com.quanerex.android.discounts.payers.core.tracking.Tracker

class AddressListTracking(val tracker: Tracker) {

    companion object
}
