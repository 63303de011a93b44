/*
 * A no-argument click callback. Each time it is invoked, it passes the captured address
 * attributes' link and tracking data to onAddressClicked. Both values are read when the click
 * happens.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.address

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.AddressChildAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.AddressLink

internal class AddressLinkClickHandler(
    private val onAddressClicked: (AddressLink, TrackAttrs) -> Unit,
    private val addressChildAttrs: AddressChildAttrs
) : () -> Unit {

    override fun invoke() {
        onAddressClicked(addressChildAttrs.link, addressChildAttrs.trackAttrs)
    }
}
