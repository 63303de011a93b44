/*
 * Gives CIAN and YELLOW the same ids as BuyerQrIconMap; only DEFAULT differs, using
 * instore_buyer_qr_icon_mlm, and a new map is built per call.
 */
package com.quanerex.android.instore.framework.ui.utils.resources

import com.quanerex.android.everest_canvas.core.theme.Theme
import com.quanerex.android.instore.e

internal object BuyerQrIconMlmMap : () -> Map<Theme, Int> {
    override operator fun invoke() =
        mapOf(
            Theme.CIAN to e.instore_buyer_qr_icon_cyan_light,
            Theme.YELLOW to e.instore_buyer_qr_icon_yellowblue_light,
            Theme.DEFAULT to e.instore_buyer_qr_icon_mlm
        )
}
