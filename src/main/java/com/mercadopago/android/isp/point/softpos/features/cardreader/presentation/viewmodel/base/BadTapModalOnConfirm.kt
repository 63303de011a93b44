/*
 * Confirm callback for the bad-tap modal, usable wherever a no-argument function is expected: it
 * first sends the disable bad-tap intent to the view model, then dismisses the error.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.mercadopago.android.isp.point.softpos.commons.presentation.error.intent.ErrorIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.BadTapDisableIntent

class BadTapModalOnConfirm(private val viewModel: CardReaderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handleBadTapIntent(intent = BadTapDisableIntent)
        viewModel.handleErrorIntent(intent = ErrorIntent.Dismiss)
    }
}
