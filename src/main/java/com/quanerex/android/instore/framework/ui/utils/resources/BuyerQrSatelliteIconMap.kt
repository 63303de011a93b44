/*
 * Produces a new map on every call from CIAN, YELLOW and DEFAULT to the satellite icon ids in e;
 * any other theme yields null on lookup.
 */
package com.quanerex.android.instore.framework.ui.utils.resources

import com.quanerex.android.everest_canvas.core.theme.Theme
import com.quanerex.android.instore.e

internal object BuyerQrSatelliteIconMap : () -> Map<Theme, Int> {
    override operator fun invoke() =
        mapOf(
            Theme.CIAN to e.instore_buyer_qr_satellite_icon_cyan_light,
            Theme.YELLOW to e.instore_buyer_qr_satellite_icon_yellowblue_light,
            Theme.DEFAULT to e.instore_buyer_qr_satellite_icon
        )
}
