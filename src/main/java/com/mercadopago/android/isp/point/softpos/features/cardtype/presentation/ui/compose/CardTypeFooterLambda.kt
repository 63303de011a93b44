/*
 * Applies the same replay pattern to CardTypeFooter: each time the runtime invokes this object
 * with a Composer, it passes along the captured modifier, state and intent callback unchanged.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState2

// Restarts CardTypeFooter with the captured arguments when its scope recomposes.
@Suppress("FunctionName")
internal class CardTypeFooterLambda(
    private val modifier: Modifier,
    private val state: CardTypeState2,
    private val onDispatchIntent: (CardTypeIntent) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Only changed is rewritten, with its lowest bit set (4 becomes 5), while default passes
        // through untouched; the positional order here must track CardTypeFooter's signature.
        CardTypeFooter(updateChangedFlags(changed or 1), default, composer, modifier, state, onDispatchIntent)
    }
}
