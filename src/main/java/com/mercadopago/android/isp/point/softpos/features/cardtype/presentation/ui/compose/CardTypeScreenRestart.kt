/*
 * Re-runs CardTypeScreen from a stored call, holding the state, intent callback, modifier, changed
 * flags and default bits captured when the screen was composed.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState2

/** Recomposes the card type screen with the arguments it was first called with. */
internal class CardTypeScreenRestart(
    private val state: CardTypeState2,
    private val onDispatchIntent: (CardTypeIntent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The flags passed in are ignored; the stored changed value, with its lowest bit set, goes
        // through updateChangedFlags before the call.
        CardTypeScreen(updateChangedFlags(changed or 1), defaultBits, composer, modifier, state, onDispatchIntent)
    }
}
