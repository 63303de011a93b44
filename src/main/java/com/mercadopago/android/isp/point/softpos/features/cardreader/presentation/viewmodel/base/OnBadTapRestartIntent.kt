package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

internal suspend fun CardReaderViewModel.onBadTapRestartIntent() {
    do {
        val oldValue = stateFlow.value
        val newValue = getStartPaymentState()
    } while (!stateFlow.compareAndSet(oldValue, newValue))
}
