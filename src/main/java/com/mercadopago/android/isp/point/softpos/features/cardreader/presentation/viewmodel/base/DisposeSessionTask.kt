/*
 * Coroutine body that disposes the view model's current session; it is launched on IO after a card
 * scan.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import kotlinx.coroutines.CoroutineScope

class DisposeSessionTask(private val viewModel: CardReaderViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionUseCase.session.dispose()
    }
}
