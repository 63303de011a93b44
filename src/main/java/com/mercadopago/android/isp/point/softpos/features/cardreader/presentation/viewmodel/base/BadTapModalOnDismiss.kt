/*
 * Dismiss callback for the bad-tap modal: it dismisses the error first and only then sends the
 * dismiss bad-tap intent, the reverse of the confirm callback's order.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.mercadopago.android.isp.point.softpos.commons.presentation.error.intent.ErrorIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.BadTapDismissIntent

class BadTapModalOnDismiss(private val viewModel: CardReaderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handleErrorIntent(intent = ErrorIntent.Dismiss)
        viewModel.handleBadTapIntent(intent = BadTapDismissIntent)
    }
}
