/*
 * Holds the tap listener and tracking that DeeplinkClickListener reads on each click.
 */
package com.quanerex.android.discounts.payers.home.view.items.fab

import com.quanerex.android.discounts.payers.commons.domain.Tracking

class FabTapState(
    private val view: FloatingActionButtonView
) {
    var listener: FabMarker? = null
    var tracking: Tracking? = null
}
