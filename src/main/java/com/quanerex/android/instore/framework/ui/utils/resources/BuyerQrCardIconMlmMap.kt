/*
 * Returns a fresh Theme-to-Int map per call; the CIAN and YELLOW entries use the
 * cash_out_insufficient_money ids, while DEFAULT uses instore_buyer_qr_card_icon_mlm.
 */
package com.quanerex.android.instore.framework.ui.utils.resources

import com.quanerex.android.everest_canvas.core.theme.Theme
import com.quanerex.android.instore.e

internal object BuyerQrCardIconMlmMap : () -> Map<Theme, Int> {
    override operator fun invoke() =
        mapOf(
            Theme.CIAN to e.instore_cash_out_insufficient_money_cyan_light,
            Theme.YELLOW to e.instore_cash_out_insufficient_money_yellowblue_light,
            Theme.DEFAULT to e.instore_buyer_qr_card_icon_mlm
        )
}
