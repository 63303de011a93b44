/*
 * Captures a dispatcher, a CardTypeState and a modifier so the ready screen can be invoked later
 * as a no-argument composable that forwards all three to CardTypeScreenReady.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState

internal class CardTypeScreenReadyContent(
    private val onDispatchIntent: (CardTypeIntent) -> Unit,
    private val state: CardTypeState,
    private val modifier: Modifier = Modifier,
) {

    @Composable
    operator fun invoke() {
        // The state is fixed at construction, so an updated CardTypeState needs a new instance.
        CardTypeScreenReady(
            onDispatchIntent = onDispatchIntent,
            state = state,
            modifier = modifier,
        )
    }
}
