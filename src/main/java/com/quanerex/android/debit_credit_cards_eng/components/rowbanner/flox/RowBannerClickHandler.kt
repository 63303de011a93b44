/*
 * Turns string callbacks into Flox runs of the row banner data's event.
 */
package com.quanerex.android.debit_credit_cards_eng.components.rowbanner.flox

import com.quanerex.android.debit_credit_cards_eng.components.rowbanner.model.RowBannerData
import com.quanerex.android.flox.engine.Flox

internal class RowBannerClickHandler(
    private val brickData: RowBannerData,
    private val flox: Flox
) : (String) -> Unit {

    /**
     * The passed string is unused, and a null event makes each call do nothing.
     */
    override fun invoke(value: String) {
        brickData.event?.let {
            flox.performEvent(it)
        }
    }
}
