/*
 * Lets Compose re-run FeeBreakdownList by itself, replaying the stored items and state together
 * with the original change mask.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose.breakdown

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.model.FeeBreakdownModel
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState

/** Runs [FeeBreakdownList] again with its captured arguments when it is recomposed. */
internal class FeeBreakdownListRecompose(
    private val items: List<FeeBreakdownModel>,
    private val state: CardTypeState,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is set in the stored mask before updateChangedFlags, so the list always recomposes
        // when it is replayed.
        FeeBreakdownList(items, state, composer, updateChangedFlags(changed or 1))
    }
}
