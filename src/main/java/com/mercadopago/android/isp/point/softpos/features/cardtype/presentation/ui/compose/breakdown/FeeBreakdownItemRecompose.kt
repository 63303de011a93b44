/*
 * Lets Compose re-run one FeeBreakdownItem row by itself. It stores the row's label, amount,
 * prefix, label style and card type state, and replays the call with them.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose.breakdown

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState

/** Runs [FeeBreakdownItem] again with its captured arguments when it is recomposed. */
internal class FeeBreakdownItemRecompose(
    private val label: String,
    private val amount: String,
    private val prefix: String,
    private val labelStyle: AndesTextStyle,
    private val state: CardTypeState,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // OR-ing 1 into the stored mask forces the row to recompose even if nothing else changed.
        FeeBreakdownItem(label, amount, prefix, labelStyle, state, composer, updateChangedFlags(changed or 1))
    }
}
