/*
 * Supplies the footer slot of the card type screen as a composable lambda. Unless the composer can
 * skip, it builds a modifier from Modifier through o0.e and P.t, the latter given
 * CoreTokens.screenPadding. It passes that modifier, with the state and the intent callback, to
 * CardTypeFooterView.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.foundation.layout.P
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState2

internal class CardTypeScreenFooter(
    private val state: CardTypeState2,
    private val onDispatchIntent: (CardTypeIntent) -> Unit,
) : (p, Composer, Int) -> Unit {

    override fun invoke(scope: p, composer: Composer, changed: Int) {
        // Uses the same skip check as the body slot; scope is not read.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = o0.e(Modifier, 1.0f)
        CardTypeFooterView(0, 0, composer, P.t(modifier, CoreTokens.screenPadding), state, onDispatchIntent)
    }
}
