/*
 * Replays CardTypeFooterReady with a captured CardTypeState, whereas the content and footer
 * replays hold CardTypeState2; the runtime supplies the Composer on each invocation, and the other
 * arguments never change.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState

// Restarts CardTypeFooterReady with the captured arguments when its scope recomposes.
@Suppress("FunctionName")
internal class CardTypeFooterReadyLambda(
    private val modifier: Modifier,
    private val state: CardTypeState,
    private val onDispatchIntent: (CardTypeIntent) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 turns changed 2 into 3 before updateChangedFlags; modifier, state and
        // callback are placed here to match CardTypeFooterReady's positional parameters.
        CardTypeFooterReady(updateChangedFlags(changed or 1), default, composer, modifier, state, onDispatchIntent)
    }
}
