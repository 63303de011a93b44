/*
 * Pairs a PTM update use case with a coroutine scope that runs on the IO dispatcher.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase

import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase
import com.mercadopago.selling.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class PtmEventScope(val trackPtmEvent: PtmUpdateUseCase, dispatchersProvider: DispatcherProvider) {

    /**
     * Uses a plain Job, so one failing child cancels the whole scope.
     */
    val scope =
        CoroutineScope(context = dispatchersProvider.ioDispatcher + Job())

    companion object
}
