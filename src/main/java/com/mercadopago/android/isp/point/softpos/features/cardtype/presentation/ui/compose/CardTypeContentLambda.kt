/*
 * Keeps the arguments of one CardTypeContent call so the Compose runtime can run it again with a
 * new Composer; all values are fixed at construction, and only the change flags are altered each
 * time it runs.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState2

// Restarts CardTypeContent with the captured arguments when its scope recomposes.
@Suppress("FunctionName")
internal class CardTypeContentLambda(
    private val state: CardTypeState2,
    private val onDispatchIntent: (CardTypeIntent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Or-ing in 1 sets the lowest flag bit before updateChangedFlags runs, so changed 6
        // becomes 7; the arguments are positional and must follow CardTypeContent's parameter
        // order.
        CardTypeContent(updateChangedFlags(changed or 1), default, composer, modifier, state, onDispatchIntent)
    }

}
