/*
 * Maps three themes to refresh-icon ids from e: the cyan_light id for CIAN, yellowblue_light for
 * YELLOW and the unsuffixed id for DEFAULT.
 */
package com.quanerex.android.instore.framework.ui.utils.resources

import com.quanerex.android.everest_canvas.core.theme.Theme
import com.quanerex.android.instore.e

internal object BuyerQrRefreshIconMap : () -> Map<Theme, Int> {
    override operator fun invoke() =
        mapOf(
            Theme.CIAN to e.instore_buyer_qr_refresh_icon_cyan_light,
            Theme.YELLOW to e.instore_buyer_qr_refresh_icon_yellowblue_light,
            Theme.DEFAULT to e.instore_buyer_qr_refresh_icon
        )
}
