/*
 * Builds a new three-entry map on each call, pairing the CIAN, YELLOW and DEFAULT themes with Int
 * values from e; other themes have no entry.
 */
package com.quanerex.android.instore.framework.ui.utils.resources

import com.quanerex.android.everest_canvas.core.theme.Theme
import com.quanerex.android.instore.e

internal object BuyerQrCardIconMap : () -> Map<Theme, Int> {
    override operator fun invoke() =
        mapOf(
            Theme.CIAN to e.instore_buyer_qr_card_icon_cyan_light,
            Theme.YELLOW to e.instore_buyer_qr_card_icon_yellowblue_light,
            Theme.DEFAULT to e.instore_buyer_qr_card_icon
        )
}
