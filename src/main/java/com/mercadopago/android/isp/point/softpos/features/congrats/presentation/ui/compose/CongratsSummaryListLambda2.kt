/*
 * Replays a CongratsSummaryList call with the captured state, receipt callback, modifier and
 * flags, using the Composer it is given.
 */
package com.mercadopago.android.isp.point.softpos.features.congrats.presentation.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.state.CongratsSuccessState

internal class CongratsSummaryListLambda2(
    private val state: CongratsSuccessState,
    private val onSendReceiptPressed: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedParam: Int) {
        // changedParam is ignored; the captured flags get their lowest bit set and pass through
        // updateChangedFlags, and default is forwarded as is.
        CongratsSummaryList(state, onSendReceiptPressed, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
