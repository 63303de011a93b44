package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

internal suspend fun CardReaderViewModel.onBackToChooser() {
    paymentMpocFacade.mpoc.stopMpoc()
    paymentMpocFacade.mpoc.resetMpoc()
}
