/*
 * Lets Compose re-run FeeBreakdownCollapsableView on its own during recomposition. It stores the
 * view's arguments along with the change and default masks from the original call. When invoked,
 * it replays the call with those stored values.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose.breakdown

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.model.FeeBreakdownModel
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.FeeBreakdownFooterState

/** Runs [FeeBreakdownCollapsableView] again with its captured arguments when it is recomposed. */
internal class FeeBreakdownCollapsableViewRecompose(
    private val title: String,
    private val amount: String,
    private val state: CardTypeState,
    private val footer: FeeBreakdownFooterState,
    private val items: List<FeeBreakdownModel>,
    private val showBadge: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changedFlags are not used. The stored changed mask is replayed instead, so
     * every call is rebuilt from the values captured at construction.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Setting bit 0 (changed or 1) forces recomposition, and updateChangedFlags adjusts the
        // mask for the new call. The defaults mask is passed on unchanged, so parameters that took
        // defaults first time keep them.
        FeeBreakdownCollapsableView(
            title,
            amount,
            state,
            footer,
            items,
            showBadge,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
